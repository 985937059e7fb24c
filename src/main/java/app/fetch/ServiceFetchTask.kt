package app.fetch

import app.download.DownloadUrlFetcher
import app.network.NetworkClient

/**
 * Asks the backend for the address of the user's file.
 */
class ServiceFetchTask(
    val service: NetworkClient,
    fileId: String,
    val userId: String,
    callback: (FetchTask, FetchResult) -> Unit
) : FetchTask(fileId, callback) {
    override fun start() {
        DownloadUrlFetcher.fetchUrl(service, fileId, userId) { url ->
            callback(this, FetchResult(fileId, url))
        }
    }
}
