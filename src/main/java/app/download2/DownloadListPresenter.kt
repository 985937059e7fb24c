/*
 * Loads download records through dataSource and hands them to the fragment. refresh posts both
 * lists to the main thread in a ShowDataRunnable with tab 0, and removeAt reloads them through a
 * DataUpdateCallback.
 */
package app.download2

import android.os.Handler
import android.os.Looper
import app.entity.DownloadRecordEntity

/**
 * 下载列表 Presenter
 */
class DownloadListPresenter : BaseDownloadAdapter() {
    val mainHandler = Handler(Looper.getMainLooper())

    override fun updateItem(data: DownloadRecordEntity) {
        dataSource?.saveItem(data)
    }

    override fun refresh() {
        dataSource?.loadItems { ingData, edData ->
            mainHandler.post(ShowDataRunnable(this, ingData, edData, 0))
        }
    }

    override fun removeAt(position: Int) {
        dataSource?.loadItems(DataUpdateCallback(this, position))
    }

    override fun detach() {
        // 空实现
    }
}
