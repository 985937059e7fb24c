/*
 * Callbacks for overall progress, errors, and per-index byte counts.
 */
package app.download3

interface DownloadListener {
    fun onProgress(progress: Float)
    fun onError(code: Int, errorMsg: String)
    fun onBytesRead(index: Int, bytes: Long)
}
