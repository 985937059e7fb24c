/*
 * Handles a tap on a playlist row by first passing the position and item to the host's listener.
 * Only while the playlist is shown, it then marks that row selected with a landscape or portrait
 * background, refreshes the whole adapter and scrolls the list to the row.
 */
package app.player.playlist

import app.base.ItemClickCallback
import iplayer.link.mdisk.terabox.com.R

internal class PlaylistSelectionListener(
    private val host: PlaylistPanel
) : ItemClickCallback {

    override fun onItemClick(position: Int, item: Any?) {
        val videoItem = item as VideoItem?

        val listener = host.listener
        if (listener != null) {
            listener.onItemSelected(position, videoItem!!)
        }

        val isLandscape = host.isLandscape
        if (!host.playlistVisible) return

        val backgroundRes = if (isLandscape) R.drawable.shape_playlist_cor_bg else R.drawable.shape_playlist_bg

        val adapter = host.adapter
        adapter.selectedPosition = position
        adapter.selectedBackground = backgroundRes
        adapter.notifyDataSetChanged()

        val recyclerView = host.recyclerView
        val selectedPosition = adapter.selectedPosition
        recyclerView.scrollToPosition(selectedPosition)
    }
}
