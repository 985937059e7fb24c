package app.player.playlist

/**
 * Receives the chosen item with its position, or notice that the panel closed.
 */
interface PlaylistListener {
    fun onItemSelected(position: Int, item: VideoItem)
    fun onCancel()
}
