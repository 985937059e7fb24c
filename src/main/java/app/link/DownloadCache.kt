/*
 * Records video deletes and renames in one of two ways, chosen by the item's selected flag: as
 * database actions that leave the file in place, or as real file changes. Actions go through the
 * file DAO, and record mirrors them into two maps keyed by old path: entries holds renames and
 * recorded holds deletes. init fills both maps once from the database.
 */
package app.link

import app.entity.VideoFileAction
import com.vd.tebox.player.app.TheApplication
import java.io.File
import java.util.HashMap

/**
 * 视频文件删除与重命名操作的记录
 */
object DownloadCache {
    val entries = HashMap<String, VideoFileAction>()
    val recorded = HashMap<String, Boolean>()
    var initialized = false

    /**
     * With selected false, a type 1 action is inserted, or the existing one gets a new time. Then
     * deleteByOldPath is called for the path and its rename entry is dropped. A false result means
     * no database was available. With selected true, the file itself is deleted.
     */
    fun delete2(vf: VideoItem): Boolean {
        if (!vf.selected) {
            val fileDao = TheApplication.AppAccess.getDatabase()?.getFileDao()
            if (fileDao != null) {
                val key = buildKey(vf)
                val existAction =
                    fileDao.findByKey(1, key).firstOrNull()
                if (existAction == null) {
                    val newAction = VideoFileAction(
                        id = 0,
                        action = 1,
                        time = System.currentTimeMillis(),
                        key = key,
                        oldPath = vf.path,
                        newContent = ""
                    )
                    fileDao.insertActions(newAction)
                    record(newAction)
                } else {
                    existAction.time = System.currentTimeMillis()
                    fileDao.updateActions(existAction)
                    record(existAction)
                }
                fileDao.deleteByOldPath(vf.path)
                entries.remove(vf.path)
                return true
            }
            return false
        }
        val originFile = File(vf.path)
        return originFile.delete()
    }

    /**
     * Follows the same split as delete2, using type 2. An existing action keeps its id but takes
     * the new name and time. On disk, the file is renamed within its own folder. The rename fails
     * if the target already exists, and vf.path is updated only on success.
     */
    fun rename(vf: VideoItem, newName: String): Boolean {
        if (!vf.selected) {
            val fileDao = TheApplication.AppAccess.getDatabase()?.getFileDao()
            if (fileDao != null) {
                val key = buildKey(vf)
                val existAction =
                    fileDao.findByKey(2, key).firstOrNull()
                if (existAction == null) {
                    val newAction = VideoFileAction(
                        id = 0,
                        action = 2,
                        time = System.currentTimeMillis(),
                        key = key,
                        oldPath = vf.path,
                        newContent = newName
                    )
                    fileDao.insertActions(newAction)
                    record(newAction)
                } else {
                    existAction.newContent = newName
                    existAction.time = System.currentTimeMillis()
                    fileDao.updateActions(existAction)
                    record(existAction)
                }
                return true
            }
            return false
        }

        val originFile = File(vf.path)
        val parentPath = originFile.parent
        val newFile = File(parentPath, newName)
        if (newFile.exists()) return false

        return originFile.renameTo(newFile).also { if (it) vf.path = newFile.path }
    }

    fun init() {
        if (initialized) return
        // The flag is set before the DAO lookup, so a missing database still blocks later retries.
        initialized = true
        entries.clear()
        recorded.clear()
        val fileDao = TheApplication.AppAccess.getDatabase()?.getFileDao() ?: return
        val actions = fileDao.getAll()
        actions.forEach {
            record(it)
        }
    }

    fun buildKey(vf: VideoItem): String {
        // Joins the path hash and the size as decimal text. For example, hash 123 and size 45 give
        // "12345".
        return "" + vf.path.hashCode() + vf.size
    }

    fun record(action: VideoFileAction) {
        // 2: 重命名记录, 1: 删除记录
        val actionType = action.action
        val oldPath = action.oldPath
        if (actionType == 2) {
            entries[oldPath] = action
        } else if (actionType == 1) {
            recorded[oldPath] = true
        }
    }
}
