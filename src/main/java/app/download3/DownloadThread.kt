/*
 * Base worker thread: run stores the result code from the subclass's doWork, marks the thread
 * stopped, then reports that code and errorMessage through listener.onError, whatever the code is.
 */
package app.download3

abstract class DownloadThread : Thread() {

    var totalBytes = 0L
    var downloadedBytes = 0L
    var result = 0
    @Volatile
    var stopped = false

    var listener: DownloadListener? = null
    var errorMessage = ""

    abstract fun doWork(): Int

    final override fun run() {
        result = doWork()
        stopped = true
        listener?.onError(result, errorMessage)
    }

    open fun cancel() {
        listener = null
        stopped = true
    }
}
