/*
 * Presenter contract over DiskDataSource and HistoryView; subclasses handle tab switches by kind
 * and clicks on history items.
 */
package app.home

import app.base.Presenter
import app.link.VideoItem

abstract class HistoryPresenter : Presenter<DiskDataSource, HistoryView>() {

   abstract fun onTabSelected(kind: Int)

   abstract fun onHistoryClick(item: VideoItem)

}
