/*
 * Callback for one video: it deletes the downloaded file stored under the video's cache key,
 * redraws the row from the video's current status, and then has the panel refresh its selection.
 */
package app.sniffer.dialog

import app.download.DownloadManager
import app.hls.VideoInfo
import app.sniffer.dialog.SnifferDownloadPanel as DownloadGroupAdapter

class SelectVideoAction(private val video: VideoInfo, private val holder: VideoItemHolder, private val adapter: DownloadGroupAdapter) : Function0<Unit> {

    override fun invoke() {
        val id = video.computeCacheKey()
        DownloadManager.deleteFile(id)

        holder.bind(video)
        adapter.refreshSelection()
    }

}
