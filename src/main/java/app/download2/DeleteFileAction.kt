/*
 * Deletes one downloaded file after confirmation. It refreshes the item in the list source, drops
 * its config row by local path, removes the row, forgets its recent states and clears cached data.
 * It then posts an event, persists the queue and reports the new count.
 */
package app.download2

import app.download.DownloadEvent
import app.download.DownloadManager
import app.download.DownloadManager2
import app.entity.DownloadRecordEntity
import app.link.deleteFile
import com.vd.tebox.player.app.TheApplication
import java.io.File

class DeleteFileAction(val host: VideoListPanel, val item: DownloadRecordEntity, val position: Int) : Function0<Unit> {
    override fun invoke() {
        // If listSource returns null, this update is skipped.
        host.listSource.invoke()?.updateItem(item)
        val localPath = item.localPath
        TheApplication.AppAccess.getDatabase()?.getConfigDao()?.deleteByPath(localPath)
        
        host.adapter.removeAt(position)
        host.adapter.notifyItemRemoved(position)
        // Later rows are rebound because their click listeners hold bind-time positions; e.g. 10
        // rows, delete at 3: 9 remain and 6 rows from 3 rebind.
        host.adapter.notifyItemRangeChanged(position, host.adapter.getItemCount() - position)
        
        val fileId = item.fileId
        val url = item.url
        
        // Forget the recent events of this file
        val newStates = DownloadManager2.recentStates.filterTo(ArrayList()) { it.fileId != fileId }
        // The filtered copy replaces recentStates rather than editing the list in place.
        DownloadManager2.recentStates = newStates
        
        // An empty url skips cache cleanup; m3u8 streams sync their cache directory's info file,
        // and other files delete the completed file.
        if (url.isNotEmpty()) {
            if (url.endsWith(".m3u8")) {
                 val m3u8Dir = DownloadManager2.getM3u8CacheDir(url)
                 DownloadManager.syncInfoFile(m3u8Dir, false)
            } else {
                val cachePath = DownloadManager2.getCompletePath(url)
                File(cachePath).deleteFile()
            }
        }
        
        DownloadManager.postDownloadEvent(DownloadEvent(7, fileId, url, 0f, 0))
        DownloadManager.persistQueue(false)
        
        host.countListener?.onCountChanged(host.adapter.getItemCount())
    }
}
