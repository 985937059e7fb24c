// Stand-in for an SDK-internal list adapter (its update animation).
package downloads

open class DownloadListAdapter {
    open fun animateUpdates() {}
}
