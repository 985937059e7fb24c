/*
 * Clears all downloads: empties the queue, cancels every task, deletes stored records via fileDao
 * when present, then resets the panel's list, suspend button and count from the adapter.
 */
package app.download2

import app.download.DownloadManager
import app.download.DownloadManager2
import app.link.AnalyticsLogger

class ClearAllAction(val host: DownloadingPanel) : Function0<Unit> {
    override fun invoke() {
        DownloadManager.downloadQueue.clear()
        DownloadManager2.cancelAll()
        DownloadManager.fileDao?.deleteExceptStatus()
        DownloadManager.persistQueue(false)
        Thread(com.facebook.appevents.u3e86_2(5)).start()
        host.adapter.setItems(null, true)
        host.updateSuspendButton(host.adapter.hasActiveTasks())
        host.countListener?.onCountChanged(host.adapter.itemCount)
        AnalyticsLogger.logEvent("downloadpage_delate_all_and", null)
    }
}
