// Stand-in for an SDK-internal download notifier and its download manager.
package download

fun interface DownloadNotifier {
    fun notifyDownloads(downloads: List<*>)

    open class DownloadManagerHolder(@JvmField val downloadManager: Manager)

    open class Manager {
        @JvmField val currentDownloads: List<Any?> = ArrayList()
    }
}
