// Stand-in for the Facebook SDK's on-device model manager (its predictions).
package ml

object DownloadListAdapter {
    enum class Entry { MTML_APP_EVENT_PREDICTION }

    @JvmStatic fun predict(task: Entry, denses: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
