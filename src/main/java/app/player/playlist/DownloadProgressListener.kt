/*
 * Mirrors download events for the PlayerControls' current item in its bottom-bar views. An event
 * is dropped unless its fileId equals the title of the current item's folder, and its type then
 * decides the change. Type 0 with an empty URL and type 5 both call setLoading(false, true) and
 * swap the download icon, to not-downloaded or completed. Type 2 calls setLoading(true, false) and
 * updates the progress bar.
 */
package app.player.playlist

import app.download.DownloadEvent
import app.download.DownloadListener
import iplayer.link.mdisk.terabox.com.R

class DownloadProgressListener(val owner: PlayerControls) : DownloadListener {
    override fun onDownloadEvent(event: DownloadEvent) {
        // With no current item, no folder or no folder title, no event can be matched, so every
        // event is ignored.
        if (owner.currentItem == null) return
        if (owner.currentItem!!.folder == null || owner.currentItem!!.folder!!.title == null ||
            event.fileId != owner.currentItem!!.folder!!.title
        ) {
            return
        }
        // Event types other than 0, 2 and 5 leave the views unchanged.
        when (event.type) {
            0 -> {
                // A type 0 event (the URL lookup ended) with a URL changes nothing.
                if (event.url.isEmpty()) {
                    owner.setLoading(false, true)
                    owner.binding.ivDownload.setImageResource(R.mipmap.ic_play_download_un)
                }
            }
            5 -> {
                owner.setLoading(false, true)
                owner.binding.ivDownload.setImageResource(R.mipmap.ic_play_download_complete)
            }
            2 -> {
                owner.setLoading(true, false)
                var progress = event.progress
                // A progress of 0 or below leaves the bar's value alone and switches it to mode 1
                // instead.
                if (progress > 0) {
                    owner.binding.downloadProgress.setProgress(progress.toInt())
                }else{
                    owner.binding.downloadProgress.setMode(1);
                }
            }
        }
    }
}
