package app.channel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.entity.UserChannelEntity
import app.filelist.ShareFileAdapter
import com.vd.tebox.player.app.act.channel.UserChannelActivity
import com.vd.tebox.player.app.act.channel.UserChannelInfo2Activity
import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity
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
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.io.File
import java.time.Duration

/** Channels (the users of the replacement backend): a channel's page, its folders, the channel list, following. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun serve() {
        // U1: 50 videos and a folder (pages of 50 and 1); U2: one video.
        val u1 = tmp.newFolder("U1")
        for (i in 10..59) File(u1, "v$i.mp4").writeBytes(ByteArray(100 + i))
        File(u1, "sub").mkdir()
        File(u1, "sub/inner.mp4").writeBytes(ByteArray(5))
        File(tmp.newFolder("U2"), "w.mp4").writeBytes(ByteArray(7))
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

    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** A channel's page, opened as the channel list opens it. */
    private fun channel(uid: String) =
        open(UserChannelInfoActivity::class.java, Intent().also { IntentPutter(ChannelInfo(uid, uid, "", "", uid, 0), -1)(it) })

    private fun names(list: RecyclerView) = (list.adapter as ShareFileAdapter).items.orEmpty().map { it.name }

    private fun channelList(): UserChannelActivity = open(UserChannelActivity::class.java).also { page ->
        waitFor("channel list") { page.landAdapter.itemCount > 0 }
    }

    private fun uids(list: RecyclerView) = (list.adapter as BaseListAdapter<*, *>).items.orEmpty().map { (it as UserChannelEntity).userId }

    @Test
    fun aChannelPageShowsItsHeaderAndFilesByPageAndAFolderOpens() {
        val page = channel("U1")
        val files = page.findViewById<RecyclerView>(R.id.rv_all)!!
        waitFor("first page") { names(files).size == 50 }
        assertEquals(listOf("sub", "v10.mp4"), names(files).take(2))
        assertEquals("U1", page.findViewById<TextView>(R.id.tv_name)!!.text.toString())

        files.smoothScrollToPosition(files.adapter!!.itemCount - 1)
        waitFor("second page") { names(files).size == 51 }

        files.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        files.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        val folder = open(UserChannelInfo2Activity::class.java, next)
        waitFor("folder files") { names(folder.findViewById(R.id.rv_content)!!) == listOf("inner.mp4") }

        val unknown = channel("nobody")
        waitFor("empty state") { unknown.findViewById<View>(R.id.layout_not_exist)!!.visibility == View.VISIBLE }
    }

    @Test
    fun followingPutsAChannelFirstAndUnfollowingMovesItBack() {
        // A link's landing page makes its user a channel and sends the user's labels for recommendations.
        val landing = open(ShareReceiveActivity::class.java, Intent().putExtra("linkId", "U2"))
        waitFor("landing page") { names(landing.findViewById(R.id.rv_content)!!).isNotEmpty() }
        channel("U2").findViewById<View>(R.id.layout_subscribe)!!.performClick()
        val u1 = channel("U1")
        assertEquals(listOf("U2", "U1"), uids(channelList().findViewById(R.id.rv_content)!!))

        u1.findViewById<View>(R.id.layout_subscribe)!!.performClick()
        val list = channelList()
        assertEquals(listOf("U1", "U2"), uids(list.findViewById(R.id.rv_content)!!))
        val recommended = list.findViewById<RecyclerView>(R.id.rv_ope)!!
        waitFor("recommended channels") { recommended.adapter != null }
        assertEquals(listOf("U1"), uids(recommended))

        u1.findViewById<View>(R.id.layout_subscribe)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete)!!.performClick()
        assertEquals(listOf("U2", "U1"), uids(channelList().findViewById(R.id.rv_content)!!))
    }
}
