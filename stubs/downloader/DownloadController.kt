// Stand-in for an SDK-internal download manager (its task listener).
package downloader

interface DownloadController {
    fun interface TaskListener {
        fun onProgress(length: Long, cached: Long, percent: Float)
    }
}
