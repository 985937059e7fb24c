/*
 * View callbacks for row removal, row moves, and a change at a position carrying new and old
 * lists.
 */
package app.download2

import app.base.BaseView
import app.entity.DownloadRecordEntity

/**
 * 下载列表视图回调接口。
 */
interface DownloadListListener : BaseView {
    fun onItemRemoved(position: Int)
    fun onItemMoved(fromPosition: Int, toPosition: Int)
    fun onDataChanged(position: Int, newData: List<DownloadRecordEntity>, oldData: List<DownloadRecordEntity>)
}
