/*
 * Forwards the in-progress and finished record lists, plus the stored timestamp, as a
 * ShowDataRunnable posted to the presenter's main handler.
 */
package app.download2

import app.entity.DownloadRecordEntity

/**
 * 数据更新回调，通过 Handler 投递 UI 更新。
 */
class DataUpdateCallback(
    val owner: DownloadListPresenter,
    val timestamp: Int
) : (List<DownloadRecordEntity>, List<DownloadRecordEntity>) -> Unit {

    override fun invoke(ingData: List<DownloadRecordEntity>, edData: List<DownloadRecordEntity>) {
        owner.mainHandler.post(
            ShowDataRunnable(owner, ingData, edData, timestamp)
        )
    }
}
