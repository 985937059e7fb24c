/*
 * Maps a declaration container to its container view as a function value.
 */
package app.tree

import model.DeclarationContainer

object HolderItemMapper : Function1<DeclarationContainer, Any?> {
    override fun invoke(it: DeclarationContainer): Any? = it.getContainerView()
}
