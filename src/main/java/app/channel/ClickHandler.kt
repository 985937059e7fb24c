package app.channel

import android.view.View
import app.api.ChannelVideoItem
import app.browser.NativeMenuAdapter
import app.browser.NavItem
import app.entity.PlayHistoryEntity
import app.entity.VideoMgrRecordEntity
import app.history.HistoryAdapter
import app.home.HomeListAdapter
import app.like.ui.VideoLikeAdapter
import app.link.VideoItem
import app.base.BaseListAdapter

class ClickHandler(adapter: BaseListAdapter<*, *>, position: Int, data: Any?, kind: Int) : View.OnClickListener {

    private val adapter = adapter
    private val position = position
    private val data = data
    private val kind = kind

    override fun onClick(v: View?) {
        // kind picks adapter and item type: 0 channel video, 1 history, 2 like, 3 nav menu,
        // anything else home list. A mismatched adapter or data, or null data, fails the cast and
        // throws; a null callback makes the click a no-op.
        when(kind) {
            0 -> (adapter as ChannelVideoAdapter).itemClickCallback?.onItemClick(position, data as ChannelVideoItem)
            1 -> (adapter as HistoryAdapter).onItemActionListener?.invoke(position, data as PlayHistoryEntity)
            2 -> (adapter as VideoLikeAdapter).onItemActionListener?.onItemClick(position, data as VideoMgrRecordEntity)
            3 -> (adapter as NativeMenuAdapter).itemClickCallback?.onItemClick(position, data as NavItem)
            else -> (adapter as HomeListAdapter).itemClickCallback?.onItemClick(position, data as VideoItem)
        }
    }
}
