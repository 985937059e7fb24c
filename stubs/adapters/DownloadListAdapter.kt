// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a listener event).
package adapters

fun interface DownloadListAdapter {
    fun invoke(o: Any?)
}
