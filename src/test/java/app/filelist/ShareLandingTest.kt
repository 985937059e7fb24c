package app.filelist

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.link.dpToPx
import com.vd.tebox.player.StartApp
import com.vd.tebox.player.app.act.sr.ShareReceive2Activity
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import iplayer.link.mdisk.terabox.com.R
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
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
import server.BackendServer
import java.io.File
import java.time.Duration

/** A shared link opened the way the app is started with it, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class ShareLandingTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer

    @Before
    fun serve() {
        // 50 videos, a picture and a folder: one page of 50 and a second page of 2.
        val link = tmp.newFolder("L1")
        for (i in 10..59) File(link, "v$i.mp4").writeBytes(ByteArray(100 + i))
        File(link, "pic.jpg").writeBytes(ByteArray(10))
        File(link, "sub").mkdir()
        File(link, "sub/inner.mp4").writeBytes(ByteArray(5))
        server = BackendServer(tmp.root)
        System.setProperty(NetworkModule.SERVER_SETTING, "http://127.0.0.1:${server.start(0)}/")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(NetworkModule.SERVER_SETTING)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(what, condition())
    }

    private fun names(list: RecyclerView) = (list.adapter as ShareFileAdapter).items.orEmpty().map { it.name }

    @Test
    fun theDeepLinkOpensTheLandingPageWithItsPagesAndFolders() {
        val page = StartApp.launch("iplayer://open?link_id=L1") as ShareReceiveActivity
        val list = page.findViewById<RecyclerView>(R.id.rv_content)!!
        waitFor("first page") { names(list).size == 50 }
        assertEquals(listOf("sub", "pic.jpg", "v10.mp4"), names(list).take(3))
        val hot = page.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as UploadListAdapter
        assertEquals("v59.mp4", hot.items!!.first().name)
        // The first cell's view, rebound as the last cell the way recycling does, takes its padding.
        val cell = page.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!
        hot.onBindViewHolder(cell, hot.itemCount - 1)
        assertEquals(20.dpToPx(), cell.itemView.paddingRight)
        waitFor("view report") { server.records("report").any { "\"view_app\"" in it && "\"L1\"" in it } }

        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("second page") { names(list).size == 52 }
        assertEquals(listOf("v58.mp4", "v59.mp4"), names(list).takeLast(2))

        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val folder = Robolectric.buildActivity(ShareReceive2Activity::class.java, next).setup().get()
        val inner = folder.findViewById<RecyclerView>(R.id.rv_content)!!
        waitFor("folder files") { names(inner) == listOf("inner.mp4") }

        val unknown = Robolectric.buildActivity(
            ShareReceiveActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShareReceiveActivity::class.java).putExtra("linkId", "nope")
        ).setup().get()
        waitFor("not-exist state") { unknown.findViewById<View>(R.id.layout_not_exist)!!.visibility == View.VISIBLE }
    }
}
