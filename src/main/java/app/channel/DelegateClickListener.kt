/*
 * Routes a list row click to the owning adapter's callback. type says which adapter holder is and
 * what item holds; onClick casts both and invokes that adapter's optional callback with the item
 * and position. A null callback makes the click a no-op. A holder or item that doesn't match type,
 * including null, throws at click time.
 */
package app.channel

import android.view.View
import app.api.ChannelVideoItem
import app.download2.DownloadListAdapter2
import app.entity.DownloadRecordEntity
import app.entity.PlayHistoryEntity
import app.entity.VideoMgrRecordEntity
import app.filelist.UploadListAdapter
import app.history.HistoryAdapter
import app.home.HomeListAdapter
import app.like.ui.VideoLikeAdapter
import app.link.VideoItem
import app.base.BaseListAdapter

class DelegateClickListener : View.OnClickListener {
    val holder: BaseListAdapter<*, *>?
    val position: Int
    val item: Any?
    val type: Int

    constructor(holder: BaseListAdapter<*, *>?, position: Int, item: Any?, type: Int) {
        this.holder = holder
        this.position = position
        this.item = item
        this.type = type
    }

    /**
     * Sets the same fields as the first constructor, with item and position swapped in the
     * argument order.
     */
    constructor(holder: BaseListAdapter<*, *>?, item: Any?, position: Int, type: Int) {
        this.type = type
        this.holder = holder
        this.item = item
        this.position = position
    }

    override fun onClick(v: View) {
        // Dispatch on the kind of adapter this listener was created for
        when (type) {
            0 -> {
                val h = holder as ChannelVideoAdapter
                val it = item as ChannelVideoItem
                h.onVideoClick?.invoke(it, position)
            }
            // The history (1) and upload (3) callbacks take the position before the item; the
            // other branches pass the item first.
            1 -> {
                val h = holder as HistoryAdapter
                val it = item as PlayHistoryEntity
                (h.onItemActionListener)?.invoke(position, it)
            }
            2 -> {
                val h = holder as VideoLikeAdapter
                val it = item as VideoMgrRecordEntity
                (h.onMoreClickListener)?.invoke(it, position)
            }
            3 -> {
                val h = holder as UploadListAdapter
                val it = item as ChannelVideoItem
                (h.itemClickCallback)?.onItemClick(position, it)
            }
            4 -> {
                val h = holder as DownloadListAdapter2
                val it = item as DownloadRecordEntity
                (h.itemClickListener)?.invoke(it, position)
            }
            else -> {
                val h = holder as HomeListAdapter
                val it = item as VideoItem
                (h.onVideoClick)?.invoke(it, position)
            }
        }
    }
}
