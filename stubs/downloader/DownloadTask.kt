// Stand-in for an SDK-internal download task (the listener its progress goes to).
package downloader

open class DownloadTask {
    @JvmField var progressListener: Any? = null
}
