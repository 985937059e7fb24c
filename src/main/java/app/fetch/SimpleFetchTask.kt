package app.fetch

/**
 * For items whose id is already their address: answers at once with it.
 */
class SimpleFetchTask(fileId: String, callback: (FetchTask, FetchResult) -> Unit) : FetchTask(fileId, callback) {
    override fun start() {
        callback(this, FetchResult(fileId, fileId))
    }
}
