/*
 * Wipes all download state when invoked: it clears recent states, deletes file and config records,
 * persists the queue, posts a type-6 event, then empties the owner's list.
 */
package app.download2

import app.download.DownloadEvent
import app.download.DownloadManager
import app.download.DownloadManager2
import com.vd.tebox.player.app.TheApplication

/**
 * 清空所有下载任务的回调。
 */
class ClearAllTask(
    val owner: app.download2.VideoListPanel
) : () -> Unit {

    override fun invoke() {
        val listeners = DownloadManager.listeners
        DownloadManager2.recentStates.clear()

        val fileDao = DownloadManager.fileDao
        fileDao?.deleteByStatus()

        Thread(com.facebook.appevents.u1228_2(6)).start()
        DownloadManager.persistQueue(false)

        DownloadManager.postDownloadEvent(
            DownloadEvent(6, "", "", 0f, 0L)
        )

        val db = TheApplication.AppAccess.getDatabase()
        val configDao = db?.getConfigDao()
        configDao?.deleteByFrom()

        owner.adapter.setItems(null, true)
        // Reports the adapter's count after the reset, so the panel's counter matches the emptied
        // list.
        owner.countListener?.onCountChanged(owner.adapter.getItemCount())
    }
}
