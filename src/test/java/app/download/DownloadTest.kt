package app.download

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download2.DownloadListFragment
import app.filelist.ShareFileAdapter
import app.entity.DownloadRecordEntity
import app.player.playlist.MediaInfo
import app.player.playlist.VideoItem
import com.vd.tebox.player.StartApp
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.R
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64
import java.util.Collections
import kotlin.random.Random

/**
 * Downloads from the replacement backend on a loopback port, started as the player and the sheets
 * start them (DownloadManager.startDownload), and the Downloads tab over their records.
 * Each test has a sandbox of its own (its own instrumentedPackages entry): the engine starts its
 * 1 s ticker once per process, and Robolectric clears the main looper between tests, which would
 * drop the ticker's pending delivery for good.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val bytes = Random(1).nextBytes(SIZE)
    private lateinit var server: BackendServer
    private lateinit var base: String

    @Before
    fun serve() {
        val hls = File(tmp.root, "L1/hls").apply { mkdirs() }
        File(tmp.root, "L1/v.mp4").writeBytes(bytes)
        File(hls, "index.m3u8").writeText("#EXTM3U\n#EXT-X-TARGETDURATION:2\n" +
            (0..2).joinToString("") { "#EXTINF:2.0,\ns$it.ts\n" } + "#EXT-X-ENDLIST\n")
        for (i in 0..2) File(hls, "s$i.ts").writeBytes(ByteArray(1000 + i) { i.toByte() })
        System.setProperty(NetworkModule.KEY_SETTING, Base64.getEncoder().encodeToString(Random.nextBytes(16)).dropLast(2))
        server = BackendServer(tmp.root)
        base = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty(NetworkModule.SERVER_SETTING, base)
    }

    @After
    fun stop() {
        // The engine and its listeners are process-wide objects.
        DownloadManager2.cancelAll()
        DownloadManager.listeners.clear()
        server.stop()
        System.clearProperty(NetworkModule.SERVER_SETTING)
        System.clearProperty(NetworkModule.KEY_SETTING)
    }

    private fun <T> await(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun md5(s: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())).toString(16).padStart(32, '0')
    private fun dao() = TheApplication.AppAccess.getDatabase()!!.getDownloadRecordDao()
    private fun status(id: String) = dao().findByFileId(id).single().status
    private fun done(id: String) = await(id) { dao().findByFileId(id).firstOrNull()?.takeIf { it.status == 1 } }

    /** A file of a share page as the player holds it: its address, file id, link and user. */
    private fun item(url: String, id: String) = VideoItem(url.substringAfterLast('/'), "", "", SIZE.toLong(), 0, 0, "video/mp4")
        .apply { folder = MediaInfo().also { it.url = url; it.title = id; it.cover = "L1"; it.artist = "L1" } }

    /** The record of a paused download, loaded into the queue as the engine loads it on start. */
    private fun paused(id: String, url: String): DownloadRecordEntity {
        dao().insertRecords(DownloadRecordEntity(0, 1L, "v.mp4", id, url, SIZE.toLong(), "", 0, 0, "", 3, "L1", "L1", "", 0, "", 0, "video/mp4", 0L))
        DownloadManager.persistQueue(false)
        return await("the queue") { DownloadManager.findFileInQueue(id) }
    }

    private fun openTab(): DownloadListFragment {
        AppStartup.startWithCallback()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.tabViews[2].performClick()
        return await("the tab") { (activity.fragments.getOrNull(2) as DownloadListFragment?)?.takeIf { it.view != null } }
    }

    private fun list(tab: DownloadListFragment, size: Int) =
        await("$size rows") { tab.requireView().findViewById<RecyclerView>(R.id.rv_content)!!.takeIf { it.adapter?.itemCount == size } }

    private fun row(list: RecyclerView, i: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun text(row: View) = row.findViewById<TextView>(R.id.tv_center_left)!!.text.toString()

    @Test
    @Config(instrumentedPackages = ["app.download"])
    fun aFileDownloadsWholeWithItsRecordAndReport() {
        val url = base + "files/L1/v.mp4"
        DownloadManager.startDownload(item(url, "f1"))
        val file = File(app.filesDir, "share_receive/${md5(url)}.mp4")
        assertEquals(file.path, done("f1").localPath)
        assertArrayEquals(bytes, file.readBytes())
        assertFalse(File(app.filesDir, "share_receive/${md5(url)}.tmp").exists())
        await("the report") { server.records("report").find { "\"down_video\"" in it && "\"f1\"" in it } }
    }

    @Test
    @Config(instrumentedPackages = ["app.filelist"])
    fun theLandingPagesMoreSheetDownloadsAServedFileIntoTheTab() {
        val page = StartApp.launch("iplayer://open?link_id=L1", 1)
        val files = await("the landing page") { page.findViewById<RecyclerView>(R.id.rv_content)!!.takeIf { (it.adapter as ShareFileAdapter).getDataCount() == 2 } }
        val i = (files.adapter as ShareFileAdapter).items!!.indexOfFirst { it.name == "v.mp4" }
        val v = (files.adapter as ShareFileAdapter).items!![i]
        // Its row's action icon opens the more sheet (an ad slot leads every five rows).
        row(files, i + i / 5 + 1).findViewById<View>(R.id.iv_action)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_download)!!.performClick()
        // The address comes from the server encrypted; the file lands whole under its id.
        assertArrayEquals(bytes, File(done(v.fileId!!).localPath).readBytes())
        val tab = openTab()
        tab.requireView().findViewById<View>(R.id.tv_downloaded_label)!!.performClick()
        assertEquals("v.mp4", row(list(tab, 1), 0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }

    @Test
    @Config(instrumentedPackages = ["app.hls"])
    fun aStreamThatEndsShortFailsInsteadOfEndingAsAFile() {
        // The length asked first is the whole file's; the download's own answer stops halfway.
        val cut = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
        Thread { runCatching { while (true) cut.accept().use { s ->
            val head = s.getInputStream().bufferedReader().let { r -> generateSequence { r.readLine()?.takeIf { it.isNotEmpty() } }.toList() }
            s.getOutputStream().write(if (head.any { it.startsWith("Range:", true) }) "HTTP/1.1 206 Partial Content\r\nConnection: close\r\n\r\n".toByteArray() + bytes.copyOf(SIZE / 2)
                else "HTTP/1.1 200 OK\r\nContent-Length: $SIZE\r\nConnection: close\r\n\r\n".toByteArray())
        } } }.start()
        try {
            val url = "http://127.0.0.1:${cut.localPort}/v.mp4"
            DownloadManager.startDownload(item(url, "f6"))
            await("the failure") { dao().findByFileId("f6").firstOrNull()?.takeIf { it.status == 4 } }
            assertFalse(File(app.filesDir, "share_receive/${md5(url)}.mp4").exists())
        } finally {
            cut.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["app.download2"])
    fun aPausedDownloadResumesFromTheTabWithARange() {
        val url = base + "files/L1/v.mp4"
        // What the stopped run saved; its bytes differ from the server's, so a full new fetch would show.
        val half = ByteArray(SIZE / 2) { 7 }
        File(app.filesDir, "share_receive/${md5(url)}.tmp").apply { parentFile!!.mkdirs() }.writeBytes(half)
        paused("f2", url)
        val tab = openTab()
        val paused = row(list(tab, 1), 0)
        assertEquals(app.getString(R.string.t_suspended), text(paused))
        paused.findViewById<View>(R.id.iv_btn_left)!!.performClick()
        val local = done("f2").localPath
        assertArrayEquals(half + bytes.copyOfRange(SIZE / 2, SIZE), File(local).readBytes())
        tab.requireView().findViewById<View>(R.id.tv_downloaded_label)!!.performClick()
        val downloaded = row(list(tab, 1), 0)
        assertEquals("v.mp4", downloaded.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // A tap plays the local file.
        downloaded.performClick()
        assertEquals(local, VideoPlayActivity.pendingPage!!.items.single().path)
    }

    @Test
    @Config(instrumentedPackages = ["app.http"])
    fun aDownloadStoppedAfterItsLastByteEndsAsItsFile() {
        val url = base + "files/L1/v.mp4"
        File(app.filesDir, "share_receive/${md5(url)}.tmp").apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        DownloadManager.resumeDownload(paused("f5", url))
        assertArrayEquals(bytes, File(done("f5").localPath).readBytes())
    }

    @Test
    @Config(instrumentedPackages = ["app.download3"])
    fun anM3u8StreamDownloadsToAFolderWithALocalIndexAndIsDeletedFromTheTab() {
        val url = base + "files/L1/hls/index.m3u8"
        DownloadManager.startDownload(item(url, "f3"))
        val dir = File(app.filesDir, "share_receive/m3u8/${md5(url)}")
        assertEquals(File(dir, "index.m3u8").path, done("f3").localPath)
        val names = File(dir, "index.m3u8").readLines().filter { !it.startsWith("#") }
        assertEquals((0..2).map { md5("${base}files/L1/hls/s$it.ts") + ".ts" }, names)
        for (i in 0..2) assertArrayEquals(ByteArray(1000 + i) { i.toByte() }, File(dir, names[i]).readBytes())

        // An older downloaded picture lists after it.
        dao().insertRecords(DownloadRecordEntity(0, 1L, "p.jpg", "p1", base + "files/L1/p.jpg", 10L, "/p.jpg", 0, 0, "", 1, "L1", "L1", "", 0, "", 0, "image/jpeg", 0L))
        val tab = openTab()
        tab.requireView().findViewById<View>(R.id.tv_downloaded_label)!!.performClick()
        val rows = list(tab, 2)
        row(rows, 0).findViewById<View>(R.id.iv_more)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete)!!.performClick()
        await("the folder gone") { true.takeIf { !dir.exists() } }
        assertTrue(dao().findByFileId("f3").isEmpty())
        assertEquals(1, rows.adapter!!.itemCount)
        // A tap on the picture views it.
        row(rows, 0).performClick()
        assertEquals(ImageDetailActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(instrumentedPackages = ["app.fetch"])
    fun aFourthTaskWaitsAndA404EndsFailedWithRetry() {
        // Three addresses that never answer hold the three download slots.
        val stall = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
        val held = Collections.synchronizedList(ArrayList<Socket>())
        Thread { runCatching { while (true) held += stall.accept() } }.start()
        try {
            for (i in 1..3) DownloadManager.startDownload(item("http://127.0.0.1:${stall.localPort}/s$i.mp4", "s$i"))
            DownloadManager.startDownload(item(base + "files/L1/v.mp4", "w"))
            assertEquals(listOf("s1", "s2", "s3"), DownloadManager2.activeTasks.map { it.fileId })
            assertEquals(listOf("w"), DownloadManager2.waitingTasks.map { it.fileId })
            assertEquals(2, status("w"))
            val tab = openTab()
            assertEquals(app.getString(R.string.t_waiting), text(row(list(tab, 4), 3)))
            // The tab's badge counts the running and waiting tasks.
            await("the badge") { (tab.requireActivity() as MainActivity).binding.emptyText.takeIf { it.text.toString() == "4" } }
            // Suspend all: every task stops and is recorded paused.
            tab.requireView().findViewById<View>(R.id.layout_suspend)!!.performClick()
            assertTrue(DownloadManager2.activeTasks.isEmpty() && DownloadManager2.waitingTasks.isEmpty())
            assertEquals(listOf(3, 3, 3, 3), listOf("s1", "s2", "s3", "w").map { status(it) })
            row(list(tab, 4), 3).findViewById<View>(R.id.iv_btn_right)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete)!!.performClick()
            assertTrue(dao().findByFileId("w").isEmpty())

            DownloadManager.startDownload(item(base + "files/L1/none.mp4", "f4"))
            await("the failure") { dao().findByFileId("f4").firstOrNull()?.takeIf { it.status == 4 } }
            val failed = await("the failed row") { row(list(tab, 4), 3).takeIf { text(it) == app.getString(R.string.t_network_err) } }
            failed.findViewById<View>(R.id.iv_btn_left)!!.performClick()
            assertEquals(listOf("f4"), DownloadManager2.activeTasks.map { it.fileId })
        } finally {
            stall.close()
            held.forEach { it.close() }
        }
    }

    @Test
    @Config(instrumentedPackages = ["app.link"])
    fun continueAllRestartsThePausedTasksAndClearAllDeletesTheUnfinished() {
        val stall = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
        val held = Collections.synchronizedList(ArrayList<Socket>())
        Thread { runCatching { while (true) held += stall.accept() } }.start()
        try {
            paused("c1", base + "files/L1/v.mp4")
            paused("c2", "http://127.0.0.1:${stall.localPort}/s.mp4")
            val tab = openTab()
            list(tab, 2)
            tab.requireView().findViewById<View>(R.id.layout_suspend)!!.performClick()
            assertArrayEquals(bytes, File(done("c1").localPath).readBytes())
            assertEquals(listOf("c2"), DownloadManager2.activeTasks.map { it.fileId })
            tab.requireView().findViewById<View>(R.id.iv_all_delete)!!.performClick()
            assertTrue(DownloadManager2.activeTasks.isEmpty() && dao().findByFileId("c2").isEmpty())
            assertEquals(1, status("c1"))
            list(tab, 0)
        } finally {
            stall.close()
            held.forEach { it.close() }
        }
    }

    companion object {
        const val SIZE = 1 shl 20
    }
}
