/*
 * Updates a downloading row in place from download events. Progress events (type 2) rewrite the
 * speed text, the bar and the downloaded/total sizes. Types 1, 3, 4 and 5 change the record's
 * status and ask the adapter to redraw the position.
 */
package app.download2

import app.download.DownloadEvent
import app.entity.DownloadRecordEntity
import app.link.formatFileSize
import ui.binding.ProgressCardBinding

/**
 * 下载进度 UI 回调，实时更新速度和进度显示。
 */
class ProgressUiCallback(
    val binding: ProgressCardBinding,
    val item: DownloadRecordEntity,
    val adapter: DownloadListAdapter,
    val position: Int
) : (DownloadEvent) -> Unit {

    override fun invoke(event: DownloadEvent) {
        var newStatus = -1
        if (event.type == 2) {
            val speed = event.extra
            // Speeds use decimal units; 2,500,000 takes the third branch, where 2500000/100000 is
            // 25 and 25/10f is 2.5, shown as 2.5m/s.
            val speedStr = when {
                speed < 1000L -> "${speed}b/s"
                speed < 1000000L -> "${speed / 1000}kb/s"
                speed < 1000000000L -> "${(speed / 100000 / 10f)}m/s"
                else -> "${(speed / 100000000 / 10f)}G/s"
            }
            binding.titleView.text = speedStr
            val progress = event.progress
            binding.progressBar.progress = progress.toInt()
            val totalSize = item.size
            if (totalSize > 0) {
                // Progress is a percentage, so 40 on a 1,000,000-byte item gives 400,000
                // downloaded bytes.
                val downloaded = (progress * totalSize / 100).toLong()
                val progressText = "${formatFileSize(downloaded, "#.0")}/${formatFileSize(item.size, "#.0")}"
                binding.subtitleView.text = progressText
            }
        } else {
            // 将下载事件类型映射为列表项状态
            newStatus = when (event.type) {
                1 -> 2
                2 -> 0
                3 -> 4
                4 -> 3
                5 -> 1
                else -> newStatus
            }
            if (newStatus >= 0) {
                item.status = newStatus
                adapter.notifyItemChanged(position)
            }
        }
    }
}
