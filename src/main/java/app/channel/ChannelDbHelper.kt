/*
 * Keeps one local row per channel uid. saveChannel inserts a row on first save and otherwise only
 * refreshes the row's time, while setFavorite sets the subscription flag by uid or inserts the
 * supplied entity. Both get the DAO from the application database through !!, so they throw if no
 * database is returned.
 */
package app.channel

import com.vd.tebox.player.app.TheApplication
import app.dao.UserChannelDao
import app.entity.UserChannelEntity

object ChannelDbHelper {
    fun findByUid(uid: String, dao: UserChannelDao): UserChannelEntity? {
        val list = dao.findByUserId(uid)
        // When several rows share a uid, only the first one returned is used.
        return if (list.isNotEmpty()) list[0] else null
    }

    fun saveChannel(info: ChannelInfo) {
        val db = TheApplication.AppAccess.getDatabase()!!
        val dao = db.getDownloadDao()
        val ent = findByUid(info.uid, dao)
        if (ent == null) {
            val entity = UserChannelEntity(
                0,
                info.linkId,
                info.uid,
                "",
                0,
                info.name,
                info.email,
                info.avatar,
                System.currentTimeMillis(),
                info.level
            )
            dao.insertChannels(entity)
        } else {
            // Only the timestamp changes; a newer name, avatar, email or level in info is not
            // written back.
            ent.time = System.currentTimeMillis()
            dao.updateChannels(ent)
        }
    }

    fun setFavorite(uid: String, entity: UserChannelEntity, fav: Boolean) {
        val db = TheApplication.AppAccess.getDatabase()!!
        val dao = db.getDownloadDao()
        if (fav) {
            val exist = findByUid(uid, dao)
            if (exist != null) {
                dao.updateSubscription(1, System.currentTimeMillis(), uid)
            } else {
                // The caller's entity is inserted as given, and no subscription flag is set on it
                // here.
                dao.insertChannels(entity)
            }
        } else {
            dao.updateSubscription(0, System.currentTimeMillis(), uid)
        }
    }
}
