/*
 * Checks that a MediaItem's folder has a URL and reports the outcome through onResult. A missing
 * folder reports false and an existing URL reports true at once. Otherwise it sets downloading and
 * resolves through UrlResolver, or through MessageCallback when position is 4. It then reports
 * whether the resolved string is non-empty.
 */
package app.player.playlist

import app.player.playlist.BaseMessageHandler as ResolveTask

class DownloadStarter(val request: MediaItem) {
    var onResult: ((ok: Boolean) -> Unit)? = null
    var downloading = false

    fun start() {
        if (request.folder == null) {
            if (onResult != null) {
                onResult!!.invoke(false)
            }
            return
        }
        if (request.folder!!.url.isNotEmpty()) {
            if (onResult != null) {
                onResult!!.invoke(true)
            }
            return
        }
        downloading = true
        val callback: ResolveTask = if (request.position != 4) {
            UrlResolver()
        } else {
            MessageCallback()
        }
        // downloading is cleared before onResult runs, so the listener already sees the finished
        // state. onResult must be assigned before start, or every outcome is silently dropped.
        callback.callback = {
            downloading = false
            val url = it
            if (onResult != null) {
                onResult!!.invoke(url.isNotEmpty())
            }
        }
        callback.handle(request)
    }
}
