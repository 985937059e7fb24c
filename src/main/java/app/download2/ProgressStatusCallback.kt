package app.download2

import app.download.DownloadEvent
import app.entity.DownloadRecordEntity

/**
 * 等待状态监听器，收到下载中事件时更新状态并刷新列表项。
 */
class ProgressStatusCallback(
    val item: DownloadRecordEntity,
    val adapter: DownloadListAdapter,
    val position: Int
) : (DownloadEvent) -> Unit {

    /**
     * Reacts only to event type 2 (progress), marking the row downloading (0) and redrawing the
     * bound position.
     */
    override fun invoke(event: DownloadEvent) {
        if (event.type == 2) {
            item.status = 0
            adapter.notifyItemChanged(position)
        }
    }
}
