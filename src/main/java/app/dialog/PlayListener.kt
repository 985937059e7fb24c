package app.dialog

import app.entity.VideoMgrRecordEntity
import com.vd.tebox.player.app.TheApplication

interface PlayListener {

    /**
     * Keeps the record as private: a stored record of the same path becomes private, otherwise
     * this one is added.
     */
    fun addPrivate(playSession: VideoMgrRecordEntity?) {
        val record = playSession ?: return
        val dao = TheApplication.AppAccess.getDatabase()?.getSessionDao() ?: return
        val stored = dao.findByUrl(record.url)
        if (stored.isEmpty()) {
            dao.insertRecords(record)
        } else {
            stored.forEach {
                it.privacy = 1
                it.privacyFrom = record.privacyFrom
                it.updateTime = record.updateTime
            }
            dao.updateRecords(stored)
        }
    }
}
