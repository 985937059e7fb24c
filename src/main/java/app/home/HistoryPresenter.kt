package app.home

import base.BasePresenter
import com.vd.tebox.player.app.link.VideoItem

/**
 * Subclasses handle tab switches by kind and clicks on history items.
 */
abstract class HistoryPresenter : BasePresenter<DiskDataSource, HistoryView>() {

   abstract fun onTabSelected(kind: Int)

   abstract fun onHistoryClick(item: VideoItem)

}
