package app.download

/**
 * Reloads DownloadManager's lists from the records: unfinished ones into downloadQueue, finished
 * ones (status 1) into completedFiles. Runs on its own thread.
 */
class PersistQueueRunnable(val queue: Boolean) : Runnable {
    override fun run() {
        val records = DownloadManager.fileDao?.findAll() ?: return
        DownloadManager.downloadQueue = records.filterTo(ArrayList()) { it.status != 1 }
        DownloadManager.completedFiles = records.filterTo(ArrayList()) { it.status == 1 }
    }
}
