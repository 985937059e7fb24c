/*
 * Loads download records on a background thread and splits them into in-progress and finished
 * lists for the caller's callback. saveItem deletes the given record through the record DAO.
 */
package app.download2

import app.entity.DownloadRecordEntity
import com.vd.tebox.player.app.TheApplication

/**
 * 下载列表数据仓库，从数据库异步加载下载任务数据。
 */
class DownloadRepository : DownloadDataSource {

    /**
     * A new load clears the previous thread's callback, so a slower earlier load does not report
     * after being replaced.
     */
    var loadThread: LoadThread? = null

    class LoadThread : Thread() {
        var callback: ((List<DownloadRecordEntity>, List<DownloadRecordEntity>) -> Unit)? = null

        override fun run() {
            val db = TheApplication.AppAccess.getDatabase()
            val recordDao = db?.getDownloadRecordDao()
            if (recordDao == null) {
                // Without a database or DAO, the callback still fires with two empty lists.
                callback?.invoke(ArrayList(), ArrayList())
                return
            }
            val records = recordDao.findPublic()
            val edList = ArrayList<DownloadRecordEntity>()
            val ingList = ArrayList<DownloadRecordEntity>()
            for (record in records) {
                if (record.status == 1) {
                    // Finished records (status 1) are inserted at the front, so they come out in
                    // reverse DAO order; other records keep DAO order.
                    edList.add(0, record)
                } else {
                    ingList.add(record)
                }
            }
            // The callback runs on this worker thread, not on the thread that called loadItems.
            callback?.invoke(ingList, edList)
        }
    }

    override fun loadItems(callback: ((List<DownloadRecordEntity>, List<DownloadRecordEntity>) -> Unit)?) {
        loadThread?.callback = null
        val thread = LoadThread()
        thread.callback = { ingData, edData -> callback?.invoke(ingData, edData) }
        thread.start()
        loadThread = thread
    }

    override fun saveItem(data: DownloadRecordEntity) {
        val context = TheApplication.instance
        val db = TheApplication.AppAccess.getDatabase()
        val recordDao = db?.getDownloadRecordDao()
        recordDao?.deleteRecords(data)
    }
}
