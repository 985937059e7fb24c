/*
 * Abstract presenter over DownloadDataSource and DownloadListListener; subclasses update one
 * record, remove a row by position and refresh.
 */
package app.download2

import app.base.Presenter
import app.entity.DownloadRecordEntity

abstract class BaseDownloadAdapter : Presenter<DownloadDataSource, DownloadListListener>() {
    abstract fun updateItem(item: DownloadRecordEntity)
    abstract fun removeAt(position: Int)
    abstract fun refresh()
}
