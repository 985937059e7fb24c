/*
 * Reads the fragment's presenter at call time, so callers get the current one.
 */
package app.download2

class PresenterProvider(private val fragment: DownloadListFragment) : () -> BaseDownloadAdapter? {
    override fun invoke(): BaseDownloadAdapter? = fragment.presenter as BaseDownloadAdapter?
}
