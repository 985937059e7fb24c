/*
 * Turns a list click into a selection: it passes the item, its position and the adapter's whole
 * list to the host, then logs a play source.
 */
package app.channel

import app.api.ChannelVideoItem
import app.base.BaseListAdapter
import app.base.ItemClickCallback
import app.link.AnalyticsLogger
import androidx.recyclerview.widget.RecyclerView

class ChannelItemClickListener(
    private val adapter: BaseListAdapter<out RecyclerView.ViewHolder, ChannelVideoItem>,
    private val host: UserChannelController
) : ItemClickCallback {

    override fun onItemClick(position: Int, item: Any?) {
        val videoItem = item as ChannelVideoItem? ?: return
        val items = adapter.items ?: return
        host.onSelectionChanged?.invoke(videoItem, position, items)

        // Tab index 2 logs channel_upload, 1 logs channel_hot, and any other index logs channel.
        val source = when (host.tabIndex) {
            2 -> "channel_upload"
            1 -> "channel_hot"
            else -> "channel"
        }
        AnalyticsLogger.logPlaySource(source)
    }
}
