package privacy

import app.entity.VideoMgrRecordEntity
import app.player.playlist.MediaItem
import app.ui.ActivityLauncher
import com.vd.tebox.player.app.TheApplication

/**
 * Puts an opened file into the vault. Rows already stored for the file (by file id, or by path
 * when there is none) become private; otherwise a private row is added.
 */
object PrivateFileStore {
    fun addVideo(item: MediaItem) {
        val dao = TheApplication.AppAccess.getDatabase()?.getSessionDao() ?: return
        val info = item.folder
        val fileId = info?.title ?: ""
        val now = System.currentTimeMillis()
        val from = (item as? ActivityLauncher)?.privacy ?: 0
        val stored = if (fileId.isNotEmpty()) dao.findByFileId(fileId) else dao.findByUrl(item.path)
        if (stored.isEmpty()) {
            dao.insertRecords(
                VideoMgrRecordEntity(
                    0, info?.cover ?: "", info?.artist ?: "", info?.extra ?: "", fileId, item.name, item.path,
                    item.size, now, now, 0L, "", info?.author ?: "", 0, 0, 1, from, item.mimeType
                )
            )
        } else {
            stored.forEach {
                it.privacy = 1
                it.privacyFrom = from
                it.updateTime = now
            }
            dao.updateRecords(stored)
        }
    }
}
