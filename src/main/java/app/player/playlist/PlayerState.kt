/*
 * A mutable holder for a playback index, title, position and url.
 */
package app.player.playlist

class PlayerState(
) {
    var index: Int = 0

    var title: String = ""

    var position: Long = 0L

    var url: String = ""

}
