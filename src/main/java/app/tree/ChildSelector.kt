/*
 * Gives a search a node's items, taken from getInner() when descend is true and from the node
 * itself otherwise; a null node yields none.
 */
package app.tree

import model.Node

class ChildSelector<N : Node<N>>(
    private val descend: Boolean
) : graph.Search.Neighbors<N> {
    override fun getChildren(node: N?): Iterable<N> {
        val container = if (descend) node?.getInner() else node
        return container?.getItems() ?: emptyList()
    }
}
