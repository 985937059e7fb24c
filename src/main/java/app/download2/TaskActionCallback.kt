/*
 * Row actions a task list forwards, each with the row position and entity.
 */
package app.download2

import app.entity.DownloadRecordEntity

interface TaskActionCallback {
    fun confirmDelete(position: Int, entity: DownloadRecordEntity)
    fun toggleDownload(position: Int, entity: DownloadRecordEntity)
}
