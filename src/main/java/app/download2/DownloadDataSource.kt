/*
 * Contract for delivering download records to a callback as two lists, and for handling a single
 * record.
 */
package app.download2

import app.entity.DownloadRecordEntity
import app.base.DataSource

/**
 * 下载列表数据源接口，定义加载和保存下载任务数据的方法。
 */
interface DownloadDataSource : DataSource {
    fun loadItems(callback: ((List<DownloadRecordEntity>, List<DownloadRecordEntity>) -> Unit)?)
    fun saveItem(data: DownloadRecordEntity)
}
