/*
 * One loaded page of videos with its index, cursor and loading flag.
 */
package app.player.playlist

class PlaylistPage(items: ArrayList<VideoItem>, val pageIndex: Int) {

    val items: List<VideoItem> = items

    var cursor: String = ""
    var loading: Boolean = false
}
