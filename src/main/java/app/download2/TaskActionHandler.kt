/*
 * Handles per-row actions for DownloadingPanel. Deletion goes through a confirmation dialog whose
 * confirm runs DeleteItemAction. Toggling moves a task between paused and running states. Each
 * state change updates the entity in place, calls DownloadManager and redraws only that row.
 */
package app.download2

import app.dialog.DeleteConfirmDialog2
import app.download.DownloadManager
import app.entity.DownloadRecordEntity
import app.link.AnalyticsLogger
import app.link.VideoToastHelper
import app.link.isNetworkAvailable
import iplayer.link.mdisk.terabox.com.R

/**
 * 任务项的操作回调实现，负责删除确认和下载状态切换。
 */
internal class TaskActionHandler(
    private val owner: DownloadingPanel
) : TaskActionCallback {

    override fun confirmDelete(position: Int, entity: DownloadRecordEntity) {
        val panel = owner
        val entry = entity
        val dialog = DeleteConfirmDialog2(
            panel.activity,
            panel.activity.getString(R.string.t_delete_one_task)
        )
        // The position is captured when the dialog opens, so it must still match the row when the
        // confirm runs.
        dialog.confirmCallback = DeleteItemAction(panel, entry, position)
        dialog.show()
    }

    override fun toggleDownload(position: Int, entity: DownloadRecordEntity) {
        // Statuses 0 and 2 pause to 3, while 3 and 4 resume to 2 only when the network is
        // available; status 4 also logs a retry event, and any other status does nothing.
        when (entity.status) {
            0, 2 -> {
                entity.status = 3
                DownloadManager.pauseFile(entity.fileId)
                owner.adapter.notifyItemChanged(position)
            }
            3 -> {
                if (!owner.activity.isNetworkAvailable()) {
                    VideoToastHelper.showToastOutsideVideo(R.string.t_download_no_network, false)
                    return
                }
                entity.status = 2
                DownloadManager.resumeDownload(entity)
                owner.adapter.notifyItemChanged(position)
            }
            4 -> {
                if (!owner.activity.isNetworkAvailable()) {
                    VideoToastHelper.showToastOutsideVideo(R.string.t_download_no_network, false)
                    return
                }
                entity.status = 2
                DownloadManager.resumeDownload(entity)
                owner.adapter.notifyItemChanged(position)
                AnalyticsLogger.logEvent("download_retry_click_and", null)
            }
        }
    }
}
