package com.vd.tebox.player.playback

import android.app.Activity
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.entity.PlayHistoryEntity
import app.entity.VideoMgrRecordEntity
import app.link.VideoBucketSet
import app.link.VideoItem
import app.player.playlist.MediaInfo
import app.player.playlist.PlaylistManager
import app.player.playlist.PlaylistPage
import app.player.playlist.VideoItem as PlayerItem
import com.vd.tebox.player.StartApp
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.VideoListActivity
import com.vd.tebox.player.app.act.history.HistoryActivity
import iplayer.link.mdisk.terabox.com.R
import network.NetworkModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.BackendServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.file.Files
import java.time.Duration
import java.util.Base64
import kotlin.random.Random

/**
 * The player as a folder page starts it, on real MP4 files played by ExoPlayer. Robolectric has no
 * video decoder, so the track is left unrendered and ExoPlayer plays on its own clock, which the
 * test moves on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealSleep::class])
class VideoPlayTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<VideoPlayActivity>? = null

    companion object {
        /** The replacement backend, for all tests: the play report's client keeps the first address. */
        val served: File = Files.createTempDirectory("served").toFile()
        val server = BackendServer(served)
        var base = ""

        @BeforeClass @JvmStatic
        fun serve() {
            System.setProperty(NetworkModule.KEY_SETTING, Base64.getEncoder().encodeToString(Random.nextBytes(16)).dropLast(2))
            base = "http://127.0.0.1:${server.start(0)}/"
            System.setProperty(NetworkModule.SERVER_SETTING, base)
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty(NetworkModule.SERVER_SETTING)
            System.clearProperty(NetworkModule.KEY_SETTING)
        }
    }

    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val body = parts.fold(ByteArray(0)) { all, part -> all + part }
        return ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
    }

    private fun ints(vararg values: Int) = ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()

    /** An MP4 file of [ms] milliseconds: one 176x144 H.263 track holding one sample. */
    private fun mp4(name: String, ms: Int): File {
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0), "isom".toByteArray())
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        fun moov(offset: Int) = box("moov",
            box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000, 0x1000000, 0, 0), matrix, ByteArray(24), ints(2)),
            box("trak", box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(176 shl 16, 144 shl 16)),
                box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms, 0x55c40000)), box("hdlr", ints(0, 0), "vide".toByteArray(), ByteArray(13)),
                    box("minf", box("stbl",
                        box("stsd", ints(0, 1), box("H263", ints(0, 1), ByteArray(16), ints((176 shl 16) + 144), ByteArray(50))),
                        box("stts", ints(0, 1, 1, ms)), box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 8, 1)), box("stco", ints(0, 1, offset)))))))
        val head = ftyp + moov(0)
        return File(app.filesDir, name).apply { writeBytes(ftyp + moov(head.size + 8) + box("mdat", ByteArray(8))) }
    }

    /** Opens a folder page of [files] and taps the one at [index]: the intent it sends starts the player. */
    private fun open(index: Int, vararg files: File): VideoPlayActivity {
        VideoListActivity.pendingFolder = VideoBucketSet("Movies", files.mapTo(ArrayList()) { VideoItem(it.name, it.path, "176x144", it.length(), 0L, 1L, "Movies") })
        val page = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        page.adapter.onClickListener!!.onItemClick(index, page.adapter.items!![index])
        controller = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        return controller!!.get()
    }

    /** Moves the clock on in 20 ms steps, letting the player's threads run between them, until [done]. */
    private fun settle(what: String, steps: Int = 1000, done: () -> Boolean) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(5)
        }
        fail(what)
    }

    private fun advance(ms: Int) = repeat(ms / 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }

    private fun history(file: File) = TheApplication.AppAccess.getDatabase()!!.getConfigDao().findByPathAndType(file.path)

    private fun records() = TheApplication.AppAccess.getDatabase()!!.getSessionDao()

    private val VideoPlayActivity.position get() = mediaPlayer!!.position

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun playsAPlaylistSeeksChangesSpeedMovesOnAndKeepsHistory() {
        val a = mp4("a.mp4", 60_000)
        val b = mp4("b.mp4", 20_000)
        val c = mp4("c.mp4", 8_000)
        records().insertRecords(VideoMgrRecordEntity(0, "", "", "", "", "a.mp4", a.path, a.length(), 1L, 1L, 0L, "", "", 1, 0, 0, 0, "video/mp4"))
        val earlier = server.records("report").size
        val player = open(0, a, b, c)
        val status = player.binding.statusBinding
        settle("a.mp4 prepared") { player.mediaPlayer?.videoPrepared == true }
        assertEquals(60_000L, VideoPlayActivity.videoDuration(player))
        assertEquals(View.GONE, player.loadingHelper.binding.root.visibility)
        // The first tick writes the history row, with the file's size and the player's duration.
        settle("a.mp4 in the history") { history(a).isNotEmpty() }
        assertEquals(a.length(), history(a)[0].size)
        assertEquals(60_000L, history(a)[0].duration)
        // The liked record of a.mp4 takes the first known duration.
        assertEquals(60_000L, records().findByUrl(a.path)[0].duration)
        assertEquals(" / 00:01:00", status.durationText.text.toString())

        // 1.5x from the speed panel: two seconds move the video on by three.
        status.ivSpeed.performClick()
        assertEquals("1.5x", player.speedController.speedViews1[4].text)
        player.speedController.speedViews1[4].performClick()
        advance(200)
        val before = player.position
        advance(2000)
        assertEquals(3000.0, (player.position - before).toDouble(), 500.0)

        // A drag of the seek bar to 95% goes to 57 s; from there a.mp4 ends within a few seconds
        // and the next item plays, still at 1.5x.
        val seek = shadowOf(status.seekBar).onSeekBarChangeListener
        seek.onStartTrackingTouch(status.seekBar)
        status.seekBar.progress = 95
        seek.onStopTrackingTouch(status.seekBar)
        assertEquals(57_000L, player.position)
        settle("b.mp4 prepared", 250) { PlaylistManager.instance.currentIndex == 1 && player.mediaPlayer?.videoPrepared == true }
        assertEquals("b.mp4", status.tvTitle.text.toString())
        assertEquals(20_000L, VideoPlayActivity.videoDuration(player))
        settle("b.mp4 in the history") { history(b).isNotEmpty() }
        assertEquals(20_000L, history(b)[0].duration)
        // Each local file's play is reported once, as one not tied to a link.
        settle("two play reports") { server.records("report").drop(earlier).count { it.contains("\"app_play_video\"") } == 2 }
        val from = player.position
        advance(1000)
        assertEquals(1500.0, (player.position - from).toDouble(), 100.0)

        // Next, then previous: each item, its history row and its panel row keep their own duration.
        status.ivNext.performClick()
        settle("c.mp4 in the history") { player.mediaPlayer?.videoPrepared == true && history(c).isNotEmpty() }
        status.ivPrevious.performClick()
        settle("b.mp4 again") { player.mediaPlayer?.videoPrepared == true && status.durationText.text.toString() == " / 00:00:20" }
        assertEquals(listOf(60_000L, 20_000L, 8_000L), listOf(a, b, c).map { history(it)[0].duration })
        assertEquals(listOf(60_000L, 20_000L, 8_000L), PlaylistManager.instance.items.map { it.durationMs })

        // Left at 10 s, b.mp4 reopens from the history at 10 s.
        seek.onStartTrackingTouch(status.seekBar)
        status.seekBar.progress = 50
        seek.onStopTrackingTouch(status.seekBar)
        close()
        assertEquals(10_000L, history(b)[0].progress)
        val page = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        page.adapter.onItemActionListener!!(0, history(b)[0])
        controller = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        val again = controller!!.get()
        settle("b.mp4 reopened") { again.mediaPlayer?.videoPrepared == true }
        assertTrue(again.position >= 10_000L)
    }

    @Test
    fun aServedFileReplaysFromTheHistoryWhereItWasLeftAndIsReported() {
        File(served, "u1").mkdirs()
        mp4("c.mp4", 30_000).copyTo(File(served, "u1/c.mp4"), true)
        val dao = TheApplication.AppAccess.getDatabase()!!.getConfigDao()
        dao.insertHistories(PlayHistoryEntity(0, "L1", "u1/c.mp4", base + "files/u1/c.mp4", "", "c.mp4", "", 1000L, 1L, 0L, 5_000L, 0, 0, "u1", "", "video/mp4"))
        val page = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        page.adapter.onItemActionListener!!(0, dao.findByFileId("u1/c.mp4")[0])
        controller = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        val player = controller!!.get()
        settle("c.mp4 prepared from the server") { player.mediaPlayer?.videoPrepared == true }
        assertEquals(30_000L, VideoPlayActivity.videoDuration(player))
        assertTrue(player.position >= 5_000L)
        settle("the play report") { server.records("report").any { it.contains("\"play_video\"") && it.contains("\"L1\"") } }
        // Its row takes the duration and keeps the address it was played from.
        settle("the row updated") { dao.findByFileId("u1/c.mp4")[0].duration == 30_000L }
        assertEquals(base + "files/u1/c.mp4", dao.findByFileId("u1/c.mp4")[0].path)
    }

    @Test
    fun aLandingPageVideoPlaysFromTheAddressTheServerEncrypts() {
        File(served, "L5").mkdirs()
        mp4("e.mp4", 12_000).copyTo(File(served, "L5/e.mp4"), true)
        val page = StartApp.launch("iplayer://open?link_id=L5")
        val files = page.findViewById<RecyclerView>(R.id.rv_content)!!
        settle("the landing page") { files.findViewHolderForAdapterPosition(1) != null }
        fun play(): VideoPlayActivity {
            files.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            close()
            controller = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            return controller!!.get()
        }
        // Without the key the address can't be read: the error state.
        val key = System.clearProperty(NetworkModule.KEY_SETTING)
        val failed = play()
        settle("the error state") { failed.playError }
        System.setProperty(NetworkModule.KEY_SETTING, key)
        val player = play()
        settle("e.mp4 prepared") { player.mediaPlayer?.videoPrepared == true }
        assertEquals(12_000L, VideoPlayActivity.videoDuration(player))
    }

    @Test
    fun theLastItemsEndPagesInTheUploadsOfThePagesUser() {
        File(served, "u2").mkdirs()
        (1..3).forEach { File(served, "u2/v$it.mp4").writeBytes(ByteArray(10)) }
        val a = mp4("a.mp4", 2_000)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoPlayActivity.start(host, PlaylistPage(arrayListOf(PlayerItem("a.mp4", a.path, "", a.length(), 0L, 1L, "video/mp4")), 0).apply { cursor = "u2" })
        controller = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val player = controller!!.get()
        player.binding.statusBinding.ivPlaylist.performClick()
        settle("the next page") { PlaylistManager.instance.items.size == 4 }
        assertEquals(setOf("v1.mp4", "v2.mp4", "v3.mp4"), PlaylistManager.instance.items.drop(1).map { it.name }.toSet())
        assertEquals(4, player.playlistPanel.adapter.itemCount)
    }

    @Test
    fun theDownloadButtonHandsAServedFileToTheDownloads() {
        File(served, "u3").mkdirs()
        val d = mp4("d.mp4", 10_000).copyTo(File(served, "u3/d.mp4"), true)
        val url = base + "files/u3/d.mp4"
        val item = PlayerItem("d.mp4", url, "", d.length(), 0L, 1L, "video/mp4").apply { folder = MediaInfo().apply { title = "u3/d.mp4"; artist = "u3"; cover = "L3" } }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoPlayActivity.start(host, PlaylistPage(arrayListOf(item), 0))
        controller = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val status = controller!!.get().binding.statusBinding
        // Not downloaded yet: the plain download icon.
        assertEquals(View.VISIBLE, status.ivDownload.visibility)
        assertEquals(R.mipmap.ic_play_download_un, shadowOf(status.ivDownload.drawable).createdFromResId)
        status.ivDownload.performClick()
        // The tap queues the file under its id and address, and the button turns to the progress view.
        assertEquals(View.VISIBLE, status.layoutCtrLoading.visibility)
        assertEquals(View.GONE, status.ivDownload.visibility)
        val row = TheApplication.AppAccess.getDatabase()!!.getDownloadRecordDao().findByFileId("u3/d.mp4").single()
        assertEquals(listOf(url, "L3", "u3", "d.mp4"), listOf(row.url, row.linkId, row.userId, row.name))
    }

    @Test
    fun aFileThatCantBeOpenedShowsTheErrorState() {
        val bad = File(app.filesDir, "bad.mp4").apply { writeText("not a video") }
        val player = open(0, mp4("a.mp4", 45_000), bad)
        val status = player.binding.statusBinding
        settle("a.mp4 playing") { status.durationText.text.toString() == " / 00:00:45" }
        status.ivNext.performClick()
        settle("the error state") { player.playError }
        // No time of the item before stays.
        assertEquals("00:00:00 / 00:00:00", status.timeText.text.toString() + status.durationText.text)
        assertEquals(View.VISIBLE, player.loadingHelper.binding.root.visibility)
        assertEquals(player.getString(R.string.t_play_error), player.loadingHelper.binding.tvCurrentLine.text.toString())
        assertTrue(history(bad).isEmpty())
    }

    @Test
    fun controlsGesturesPlaylistPanelAndRotationLock() {
        val a = mp4("a.mp4", 20_000)
        val b = mp4("b.mp4", 60_000)
        val player = open(1, a, b)
        val status = player.binding.statusBinding
        settle("b.mp4 prepared") { player.mediaPlayer?.videoPrepared == true }
        assertEquals("b.mp4", status.tvTitle.text.toString())

        // Pause holds the position; a double tap on the right third goes 10 s on.
        status.playButton.performClick()
        advance(200)
        val paused = player.position
        advance(1000)
        assertEquals(paused, player.position)
        val overlay = player.binding.overlayView
        val x = overlay.width * 0.9f
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)
            .forEach { (at, action) -> overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, x, 100f, 0)) }
        assertEquals(paused + 10_000, player.position)
        // A drag to the right seeks 3 s per step; an upward drag on the right raises the volume.
        fun drag(x: Float, dx: Float, dy: Float) {
            advance(400)
            val start = SystemClock.uptimeMillis()
            (0..6).forEach { i ->
                val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 6) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
                overlay.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, x + dx * minOf(i, 5), 200f + dy * minOf(i, 5), 0))
            }
        }
        drag(overlay.width * 0.5f, 40f, 0f)
        assertEquals((paused + 10_000) / 1000 * 1000 + 15_000, player.position)
        val audio = player.volumeController.getAudioManager()
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        drag(overlay.width * 0.9f, 0f, -40f)
        assertEquals(minOf(volume + 5, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        status.playButton.performClick()
        advance(1000)
        assertTrue(player.position > paused + 25_000)

        // The playlist panel lists both; a tap on a.mp4 plays it. Previous and next step through.
        status.ivPlaylist.performClick()
        advance(400)
        val list = player.playlistPanel.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle("a.mp4 from the panel") { status.tvTitle.text.toString() == "a.mp4" && player.mediaPlayer?.videoPrepared == true }
        status.ivNext.performClick()
        assertEquals("b.mp4", status.tvTitle.text.toString())
        status.ivPrevious.performClick()
        assertEquals("a.mp4", status.tvTitle.text.toString())

        // Unlocked, the screen follows the sensor to landscape; locked, it stays as it is.
        player.orientation.listener.onOrientationChanged(0)
        player.orientation.listener.onOrientationChanged(90)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
        status.ivRotate.performClick()
        player.orientation.listener.onOrientationChanged(0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, player.requestedOrientation)
        status.ivRotate.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.requestedOrientation)
    }
}
