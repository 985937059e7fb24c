package com.vd.tebox.player.app.act

import android.app.Activity
import android.os.Looper
import android.view.View
import app.api.ChannelVideoItem
import app.api.FileLinkInfo
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.history.HistoryActivity
import app.filelist.NetDiskRepository
import app.link.toUploadTaskFromFile
import iplayer.link.mdisk.terabox.com.R
import network.NetworkModule
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import kotlin.random.Random
import javax.imageio.ImageIO

/** Reporting a shared file, and a shared picture's page, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class ReportImageTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private lateinit var host: Activity
    private lateinit var png: File

    @Before
    fun serve() {
        png = File(tmp.newFolder("L1"), "pic.png")
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png)
        System.setProperty(NetworkModule.KEY_SETTING, Base64.getEncoder().encodeToString(Random.nextBytes(16)).dropLast(2))
        server = BackendServer(tmp.root)
        System.setProperty(NetworkModule.SERVER_SETTING, "http://127.0.0.1:${server.start(0)}/")
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(NetworkModule.SERVER_SETTING)
        System.clearProperty(NetworkModule.KEY_SETTING)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /** The link's picture as the share page gets it. */
    private fun picture(): ChannelVideoItem {
        var info: FileLinkInfo? = null
        NetDiskRepository().getLinkFiles("L1", 1, 50) { info = it }
        waitFor { info != null }
        return info!!.files!!.single()
    }

    private fun sent() = JSONObject(server.records("violation").single())

    @Test
    fun aReportOfAFileReachesTheServer() {
        val file = picture()
        ReportActivity.launchFromFile(host, file, "L1", "L1", "sr")
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // With no reason chosen the submit button stays off.
        assertFalse(report.binding.button.isEnabled)
        report.rbArray[5].performClick()
        assertTrue(report.binding.button.isEnabled)
        report.binding.editText.setText("bad")
        assertEquals("3/100", report.binding.textView.text.toString())
        report.binding.secondEditText.setText("me@mail.example")
        report.binding.button.performClick()
        waitFor { report.isFinishing }
        assertEquals(listOf("L1", file.fileId, "L1", "FILE", "OTHER", "bad", "me@mail.example"),
            listOf("uid", "res_id", "link_id", "level", "reason", "description", "email").map { sent().getString(it) })
    }

    @Test
    fun aReportOfALinkReachesTheServerAsALink() {
        val page = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        ReportActivity.launchFromLink(page, "U1", "L1")
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        report.rbArray[0].performClick()
        report.binding.button.performClick()
        waitFor { report.isFinishing }
        assertEquals(listOf("U1", "L1", "L1", "LINK", "CHILD_PORN"),
            listOf("uid", "res_id", "link_id", "level", "reason").map { sent().getString(it) })
    }

    @Test
    fun aReportThatCantBeSentShowsTheFailureToast() {
        val page = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        ReportActivity.launchFromLink(page, "U1", "L1")
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        server.stop()
        report.rbArray[0].performClick()
        report.binding.button.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        val icon = ShadowToast.getLatestToast().view!!.findViewById<android.widget.ImageView>(R.id.iv_icon)!!
        assertEquals(R.mipmap.ic_toast_failed, shadowOf(icon.drawable).createdFromResId)
        assertFalse(report.isFinishing)
    }

    /** In a sandbox of its own: the download engine's 1 s ticker runs once per process (see DownloadTest). */
    @Test
    @Config(instrumentedPackages = ["app.image"])
    fun aSharedPictureOpensDownloadsAndIsReported() {
        val file = picture()
        ImageDetailActivity.start(host, file.toUploadTaskFromFile("L1", "L1")!!)
        val page = Robolectric.buildActivity(ImageDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { page.binding.photoView.drawable != null }

        page.binding.ivDownload.performClick()
        waitFor { shadowOf(page.binding.ivDownload.drawable).createdFromResId == R.mipmap.ic_play_download_complete }
        val saved = TheApplication.AppAccess.getDatabase()!!.getDownloadRecordDao().findAll().single { it.fileId == file.fileId }
        assertArrayEquals(png.readBytes(), File(saved.localPath).readBytes())
        // Kept in the vault, it lists with its own size.
        page.findViewById<View>(R.id.iv_add_private)!!.performClick()
        assertEquals(png.length(), TheApplication.AppAccess.getDatabase()!!.getSessionDao().findPrivate().single().size)

        page.binding.ivReport.performClick()
        val report = shadowOf(page).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals(listOf(file.fileId, "FILE"), listOf(report.getStringExtra("res_id"), report.getStringExtra("level")))
    }
}
