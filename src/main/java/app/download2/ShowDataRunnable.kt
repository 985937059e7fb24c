/*
 * When posted by DownloadListPresenter.refresh, this runs on the main thread. It first gives the
 * presenter's view, if set, the new tab counts, then hands it both lists for display.
 */
package app.download2

import app.entity.DownloadRecordEntity

class ShowDataRunnable(
    private val presenter: DownloadListPresenter,
    private val ingData: List<DownloadRecordEntity>,
    private val edData: List<DownloadRecordEntity>,
    private val tabIndex: Int
) : Runnable {
    override fun run() {
        (presenter.view as DownloadListListener?)?.onItemMoved(ingData.size, edData.size)
        (presenter.view as DownloadListListener?)?.onDataChanged(tabIndex, ingData, edData)
    }
}
