package com.tb.networkdisk.db

import android.database.sqlite.SQLiteDatabase
import app.entity.DownloadRecordEntity
import app.entity.PlayHistoryEntity
import app.entity.UserChannelEntity
import app.entity.VideoFileAction
import app.entity.VideoMgrRecordEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.vd.tebox.player.app.TheApplication

/**
 * Opens "vdp_db" as TheApplication.database builds it and runs, per table, the DAO calls the app
 * makes; then upgrades a version 1 file through DatabaseMigration.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private var opened: AppDatabase? = null

    // The database as the app opens it.
    private fun database(): AppDatabase = TheApplication.AppAccess.getDatabase()!!.also { opened = it }

    @After
    fun close() {
        opened?.close()
    }

    private fun history(path: String, fileId: String, time: Long, type: Int = 0, from: Int = 0) =
        PlayHistoryEntity(0, "link", fileId, path, "thumb", "name", "1920x1080", 10L, time, 100L, 5L, type, from, "uid", "ch", "video/mp4")

    private fun record(fileId: String, url: String, like: Int, privacy: Int) =
        VideoMgrRecordEntity(0, "link", "uid", "ch", fileId, "name", url, 10L, 1L, 1L, 0L, "", "thumb", like, 2, privacy, 1, "video/mp4")

    private fun channel(userId: String, sub: Int, time: Long, type: Int) =
        UserChannelEntity(0, "link", userId, "ch", sub, "name", "mail", "avatar", time, type)

    private fun download(fileId: String, name: String, status: Int, time: Long) =
        DownloadRecordEntity(0, time, name, fileId, "http://host/$fileId", 10L, "", 0, 0, "", status, "link", "uid", "ch", 0, "", 1, "video/mp4", 0L)

    @Test
    fun playHistory() {
        val dao = database().getConfigDao()
        dao.insertHistories(history("/a.mp4", "", 1L), history("/b.mp4", "f1", 2L), history("/c.mp4", "", 3L, from = 1))
        val a = dao.findByPathAndType("/a.mp4").single()
        a.progress = 42L
        dao.updateHistories(a)
        assertEquals(42L, dao.findByPathAndType("/a.mp4").single().progress)
        assertEquals("/b.mp4", dao.findByFileId("f1").single().path)
        // Newest first, at most the given count.
        assertEquals(listOf("/c.mp4", "/b.mp4"), dao.findPagedRecent(2).map { it.path })

        dao.deleteByFrom()
        dao.deleteByFileId("f1")
        assertEquals(listOf("/a.mp4"), dao.findPagedRecent(10).map { it.path })
        dao.deleteHistories(dao.findByPathAndType("/a.mp4").single())
        assertTrue(dao.findPagedRecent(10).isEmpty())
        dao.insertHistories(history("/d.mp4", "", 4L))
        dao.deleteByPath("/d.mp4")
        dao.insertHistories(history("/e.mp4", "", 5L))
        dao.deleteAll()
        assertTrue(dao.findPagedRecent(10).isEmpty())
    }

    @Test
    fun videoActions() {
        val dao = database().getFileDao()
        dao.insertActions(VideoFileAction(0, 1, 1L, "k1", "/a.mp4", ""), VideoFileAction(0, 2, 1L, "k1", "/a.mp4", "b.mp4"))
        // findByKey(action, key), as DownloadCache calls it.
        val rename = dao.findByKey(2, "k1").single()
        rename.newContent = "c.mp4"
        rename.time = 9L
        dao.updateActions(rename)
        assertEquals("c.mp4", dao.findByKey(2, "k1").single().newContent)
        assertEquals(1, dao.findByKey(1, "k1").size)
        // Drops the rename entries of the path and keeps its delete entry.
        dao.deleteByOldPath("/a.mp4")
        assertEquals(listOf(1), dao.getAll().map { it.action })
    }

    @Test
    fun videoMgrRecords() {
        val dao = database().getSessionDao()
        dao.insertRecords(record("f1", "/a.mp4", 1, 0), record("f2", "/b.mp4", 0, 1), record("", "/c.mp4", 1, 0))
        assertTrue(dao.findPrivateByFileId("f1").isEmpty())
        assertEquals("/b.mp4", dao.findPrivateByFileId("f2").single().url)
        assertEquals("f2", dao.findPrivateByUrl("/b.mp4").single().fileId)
        assertEquals(listOf("f2"), dao.findPrivate().map { it.fileId })
        assertEquals(2, dao.findLikedPublic().size)

        // As PlaylistManager passes them: (name, duration, url).
        dao.updateNameAndDuration("c", 700L, "/c.mp4")
        val c = dao.findByUrl("/c.mp4").single()
        assertEquals("c" to 700L, c.name to c.duration)
        val records = dao.findByFileId("f2")
        records[0].name = "b"
        dao.updateRecords(records)
        assertEquals("b", dao.findAllByFileId("f2").single().name)

        // Unlike by file id and by url stamps the time; the cleanup then drops public unliked rows.
        dao.updateLikeByFileId(123L, "f1")
        dao.updateLikeByUrl(124L, "/c.mp4")
        assertEquals(0 to 124L, dao.findByUrl("/c.mp4").single().let { it.like to it.updateTime })
        dao.deleteNonPrivateUnliked()
        assertTrue(dao.findByFileId("f1").isEmpty())
        dao.deleteRecords(dao.findByFileId("f2").single())
        assertTrue(dao.findPrivate().isEmpty() && dao.findByUrl("/c.mp4").isEmpty())
    }

    @Test
    fun userChannels() {
        val dao = database().getDownloadDao()
        dao.insertChannels(channel("u1", 0, 1L, 0), channel("u2", 0, 2L, 1), channel("u3", 1, 3L, 0))
        val u1 = dao.findByUserId("u1").single()
        u1.time = 9L
        dao.updateChannels(u1)
        dao.updateSubscription(1, 10L, "u2")
        assertEquals(3, dao.countChannels())
        // Subscribed first, then newest; type 1 rows come on their own.
        assertEquals(listOf("u2", "u3", "u1"), dao.findPagedChannels().map { it.userId })
        assertEquals(listOf("u2"), dao.findPagedTypeOne().map { it.userId })
        assertEquals(listOf("u3", "u1"), dao.findOrderedChannels().map { it.userId })
    }

    @Test
    fun downloadRecords() {
        val dao = database().getDownloadRecordDao()
        dao.insertRecords(download("f1", "a", 2, 1L), download("f2", "a", 1, 2L), download("f3", "b", 1, 3L))
        assertEquals(2, dao.findByName("a").size)
        dao.updateStatusByFileId(0, "f1")
        val f1 = dao.findByFileId("f1").single()
        assertEquals(0, f1.status)
        f1.localPath = "/d/a.mp4"
        dao.updateRecords(f1)
        assertEquals("/d/a.mp4", dao.findByFileId("f1").single().localPath)

        // Moving f3 to the vault hides it from the public list.
        dao.updateTimeAndPrivacy(50L, "f3")
        assertEquals(listOf("f1", "f2"), dao.findPublic().map { it.fileId })
        assertEquals(listOf("f1", "f2", "f3"), dao.findAll().map { it.fileId })
        dao.updateAllStatus()
        assertEquals(3, dao.findByFileId("f1").single().status)

        // Clearing the downloading list keeps finished records, clearing the finished list the rest.
        dao.deleteExceptStatus()
        assertEquals(listOf("f2", "f3"), dao.findAll().map { it.fileId })
        dao.deleteByFileId("f3")
        dao.insertRecords(download("f4", "c", 3, 4L))
        dao.deleteByStatus()
        assertEquals(listOf("f4"), dao.findAll().map { it.fileId })
        dao.deleteRecords(dao.findAll().single())
        assertTrue(dao.findAll().isEmpty())
    }

    @Test
    fun upgradeFromVersion1KeepsRows() {
        val file = context.getDatabasePath("vdp_db").also { it.parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `table_video_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_key` TEXT NOT NULL, `_oldPath` TEXT NOT NULL, `_action` INTEGER NOT NULL, `_replace_content` TEXT NOT NULL, `_modify_time` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `table_download_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `name` TEXT NOT NULL, `fileid` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `local_path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `status` INTEGER NOT NULL, `link_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `privacy` INTEGER NOT NULL, `referer` TEXT NOT NULL, `from` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `table_play_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_linkId` TEXT NOT NULL, `_fileId` TEXT NOT NULL, `_path` TEXT NOT NULL, `_thumbnail` TEXT NOT NULL, `_name` TEXT NOT NULL, `_resolution` TEXT NOT NULL, `_size` INTEGER NOT NULL, `_updateTime` INTEGER NOT NULL, `_duration` INTEGER NOT NULL, `_progress` INTEGER NOT NULL, `_type` INTEGER NOT NULL, `_from` INTEGER NOT NULL, `_userId` TEXT NOT NULL, `_channelId` TEXT NOT NULL)")
            execSQL("CREATE TABLE `table_video_mgr_record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_linkId` TEXT NOT NULL, `_userId` TEXT NOT NULL, `_channelId` TEXT NOT NULL, `_fileId` TEXT NOT NULL, `_name` TEXT NOT NULL, `_url` TEXT NOT NULL, `_size` INTEGER NOT NULL, `_time` INTEGER NOT NULL, `_updateTime` INTEGER NOT NULL, `_duration` INTEGER NOT NULL, `_resolution` TEXT NOT NULL, `_thumbnail` TEXT NOT NULL, `_like` INTEGER NOT NULL, `_like_from` INTEGER NOT NULL, `_privacy` INTEGER NOT NULL, `_privacy_from` INTEGER NOT NULL)")
            execSQL("INSERT INTO table_video_action VALUES (1, 'k1', '/a.mp4', 2, 'b.mp4', 1)")
            execSQL("INSERT INTO table_download_record VALUES (1, 1, 'a', 'f1', 'u', 10, '/d/a.mp4', 0, 0, '', 1, '', '', '', 0, '', 1)")
            execSQL("INSERT INTO table_play_history VALUES (1, '', '', '/a.mp4', '', 'a', '', 10, 1, 100, 5, 0, 0, '', '')")
            execSQL("INSERT INTO table_video_mgr_record VALUES (1, '', '', '', 'f2', 'b', '/b.mp4', 10, 1, 1, 100, '', '', 0, 0, 1, 1)")
            version = 1
            close()
        }

        val db = database()
        assertEquals("b.mp4", db.getFileDao().findByKey(2, "k1").single().newContent)
        assertEquals(listOf("/d/a.mp4"), db.getDownloadRecordDao().findPublic().map { it.localPath })
        assertEquals("video/1234", db.getConfigDao().findByPathAndType("/a.mp4").single().mimeType)
        assertEquals("/b.mp4", db.getSessionDao().findPrivateByFileId("f2").single().url)
        db.getDownloadDao().insertChannels(channel("u1", 0, 1L, 0))
        assertEquals(1, db.getDownloadDao().countChannels())
    }
}
