package app.player.playlist

import app.download.DownloadUrlFetcher
import network.NetworkModule

/**
 * Items without a folder resolve to their own path at once. Otherwise the URL is fetched
 * asynchronously and written to data.path and folder.url before the callback runs.
 */
class UrlResolver : BaseMessageHandler() {
    override fun handle(data: MediaItem) {
        val folder = data.folder
        if (folder == null) {
            val callback = this.callback
            if (callback != null) {
                callback.invoke(data.path)
            }
        } else {
            DownloadUrlFetcher.fetchUrl(NetworkModule.getInstance(), folder.title, folder.artist, object : Function1<String, Unit> {
                override fun invoke(url: String) {
                    data.path = url
                    val folder2 = data.folder
                    if (folder2 != null) {
                        folder2.url = url
                    }
                    // The callback is read when the fetch completes, so one set in the meantime
                    // still gets the URL.
                    val callback2 = callback
                    if (callback2 != null) {
                        callback2.invoke(url)
                    }
                }
            })
        }
    }
}
