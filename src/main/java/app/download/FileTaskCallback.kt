/*
 * Handles a finished fetch task for a channel file. It drops the task from DownloadManager.tasks
 * and posts event type 0. Only when a non-empty URL came back does it enqueue a download built
 * from the file's metadata, with empty strings, zero size and a fixed mime type when data is
 * missing.
 */
package app.download

import app.api.ChannelVideoItem
import app.fetch.FetchResult
import app.fetch.FetchTask

class FileTaskCallback(
    private val file: ChannelVideoItem,
    private val fileName: String,
    private val filePath: String)
    : (FetchTask, FetchResult) -> Unit {
    override fun invoke(task: FetchTask, result: FetchResult) {
        val code = result.fileId
        val url = result.url
        DownloadManager.tasks.remove(task)
        DownloadManager.postDownloadEvent(DownloadEvent(0, code, url))
        if (url.isNotEmpty()) {
            // The constructor's fileName is passed as linkId and filePath as userId.
            DownloadManager.enqueueDownload(
                DownloadInfo(
                    name = file.fileMeta?.displayName ?: "",
                    url = url,
                    fileType = file.fileMeta?.thumbnail ?: "",
                    fileId = file.fileId ?: "",
                    size = file.fileMeta?.size ?: 0L,
                    linkId = fileName,
                    userId = filePath,
                    channelId = "",
                    referer = "",
                    from = 0,
                    mimeType = file.fileMeta?.mimeType ?: "video/1234",
                    duration = 0L,
                )
            )
        }
    }
}
