/*
 * A stateless callback that asks the shared PlaylistManager to load its next page, then returns
 * Unit.
 */
package app.player.playlist

object PlayerInitAction : Function0<Any?> {

    override fun invoke(): Any? {
        PlaylistManager.instance.loadNextPage()
        return Unit
    }
}
