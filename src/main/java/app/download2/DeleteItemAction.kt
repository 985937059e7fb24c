/*
 * Removes one row from the downloading panel: it drops the row from the adapter, deletes its file
 * through DownloadManager, then refreshes the list, the pause button and the tab count.
 */
package app.download2

import app.download.DownloadManager
import app.entity.DownloadRecordEntity
import app.link.AnalyticsLogger

class DeleteItemAction(
    private val adapter: DownloadingPanel,
    private val item: DownloadRecordEntity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.adapter.removeAt(position)
        DownloadManager.deleteFile(item.fileId)
        adapter.adapter.notifyItemRemoved(position)
        // itemCount is already reduced by the removal here, so removing position 2 of 6 rows gives
        // the range (2, 3), which rebinds positions 2 to 4 whose indexes shifted.
        adapter.adapter.notifyItemRangeChanged(position, adapter.adapter.itemCount - position)
        adapter.updateSuspendButton(adapter.adapter.hasActiveTasks())
        adapter.countListener?.onCountChanged(adapter.adapter.itemCount)
        AnalyticsLogger.logEvent("downloadpage_delate_and", null)
    }
}
