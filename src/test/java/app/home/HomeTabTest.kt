package app.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.cache.CacheHolder
import app.entity.PlayHistoryEntity
import app.entity.UserChannelEntity
import app.link.DownloadCache
import app.link.VideoBucketSet
import app.link.VideoItem
import app.link.dpToPx
import app.util.DisplayUtil
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.VideoListActivity
import com.vd.tebox.player.app.act.history.HistoryActivity
import com.vd.tebox.player.app.act.WebViewActivity
import com.vd.tebox.player.app.act.channel.UserChannelActivity
import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The Home tab as MainActivity creates it, over a MediaStore that holds three videos in two
 * folders (Camera: a.mp4, b.mp4; Movies: c.mp4).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: HomeFragment
    private lateinit var activity: MainActivity

    /** The device's MediaStore: serves [rows] to the video query. */
    class VideoStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf("_data", "_id", "bucket_display_name", "_display_name", "_size", "duration", "date_modified", "resolution"))
            rows.forEach { cursor.addRow(it) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val rows = ArrayList<Array<Any>>()
        }
    }

    private fun video(folder: String, name: String, id: Int, modified: Long): Array<Any> {
        val file = File(app.filesDir, "$folder/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(100 * id))
        return arrayOf(file.path, id, folder, name, file.length(), 60_000L, modified, "1280x720")
    }

    private fun path(name: String) = VideoStore.rows.first { (it[3] as String) == name }[0] as String

    private fun history() = TheApplication.AppAccess.getDatabase()!!.getConfigDao()

    @Before
    fun start() {
        VideoStore.rows.clear()
        // Newest first, as the query's sort order asks.
        VideoStore.rows += video("Camera", "a.mp4", 1, 300)
        VideoStore.rows += video("Camera", "b.mp4", 2, 200)
        VideoStore.rows += video("Movies", "c.mp4", 3, 100)
        Robolectric.buildContentProvider(VideoStore::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // The scan result and the rename/delete records live in process-wide objects.
        DisplayUtil.isLoaded = false
        DisplayUtil.isLoading = false
        DownloadCache.initialized = false
        // A process that has not passed start-up opens on the Home tab.
        AppStartup.enabled = false
        history().insertHistories(PlayHistoryEntity(0, "", "", path("b.mp4"), "", "b.mp4", "", 200L, 1L, 60_000L, 0L, 0, 0, "", "", "video/mp4"))
        // The player cache: 3 KB in cacheDir/exo.
        File(app.cacheDir, "exo/sub").mkdirs()
        File(app.cacheDir, "exo/a").writeBytes(ByteArray(2048))
        File(app.cacheDir, "exo/sub/b").writeBytes(ByteArray(1024))
        TheApplication.AppAccess.getDatabase()!!.getDownloadDao().insertChannels(UserChannelEntity(0, "link", "u1", "ch", 1, "Channel", "", "", 1L, 0))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = activity.fragments[0] as HomeFragment
        settle { home.getVideoAdapter().getContentCount() == 3 }
    }

    private fun settle(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("the Home tab did not settle")
    }

    private fun listed() = home.getVideoAdapter().items!!.map { (it as VideoItem).title }

    /** A fresh MediaStore scan, with the rename and delete records applied. */
    private fun rescan(): List<String> {
        DisplayUtil.isLoaded = false
        CacheHolder.instance.getBuckets(app)
        return DisplayUtil.videoList!!.map { it.title }
    }

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    /** The next activity started, past any the start-up opened. */
    private fun started(cls: Class<*>): Intent = generateSequence { shadowOf(activity).nextStartedActivity }
        .first { it.component?.className == cls.name || it.component == null && cls == Intent::class.java }

    @Test
    fun listsVideosFoldersAndStrips() {
        assertEquals(listOf("a.mp4", "b.mp4", "c.mp4"), listed())
        // The strips hold the database's history row and channel.
        val strip = home.getHomeViewModel().videoSection
        val channels = home.getHomeViewModel().channelSection.channelAdapter.value
        settle { strip.historyAdapter.items != null && channels.items != null }
        assertTrue(strip.binding.root.visibility == View.VISIBLE)
        assertEquals(listOf(path("b.mp4")), strip.historyAdapter.items!!.map { it.path })
        assertTrue(channels.items!!.any { (it as UserChannelEntity).userId == "u1" })
        // The first row's view, rebound as the last row the way recycling does, takes its padding.
        val row = strip.binding.recyclerView.findViewHolderForAdapterPosition(0)!!
        strip.historyAdapter.setItems(strip.historyAdapter.items!! + strip.historyAdapter.items!!, true)
        strip.historyAdapter.onBindViewHolder(row, 1)
        assertEquals(20.dpToPx(), row.itemView.paddingRight)

        val folders = folders()
        assertEquals(mapOf("Camera" to listOf("a.mp4", "b.mp4"), "Movies" to listOf("c.mp4")),
            folders.associate { f -> f.bucket to f.videos.map { it.title } })
        // A folder row opens the folder page with that folder's videos.
        assertEquals(listOf("c.mp4"), openFolder("Movies").adapter.items!!.map { it.title })
        // Recreated, as on a rotation, the page keeps its folder.
        assertEquals(listOf("c.mp4"), openFolder("Movies", recreated = true).adapter.items!!.map { it.title })
    }

    private fun folders(): List<VideoBucketSet> {
        home.selectTab(1)
        settle { home.getVideoAdapter().items?.firstOrNull() is VideoBucketSet }
        return home.getVideoAdapter().items!!.map { it as VideoBucketSet }
    }

    private fun openFolder(name: String, recreated: Boolean = false): VideoListActivity {
        val folders = folders()
        val i = folders.indexOfFirst { it.bucket == name }
        home.getVideoAdapter().itemClickCallback!!.onItemClick(i, folders[i])
        val page = Robolectric.buildActivity(VideoListActivity::class.java, started(VideoListActivity::class.java)).setup()
        return (if (recreated) page.recreate() else page).get()
    }

    @Test
    fun aFolderPageDeletesAVideo() {
        val page = openFolder("Camera")
        page.adapter.onItemClick!!(page.adapter.items!![0], 0)
        click(R.id.layout_delete)
        click(R.id.tv_delete)
        assertEquals(listOf("b.mp4"), page.adapter.items!!.map { it.title })
        assertFalse(File(path("a.mp4")).exists())
        // Leaving the page tells the Home tab to reload.
        page.finish()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun renameFromTheMoreSheet() {
        val a = home.getVideoAdapter().items!![0] as VideoItem
        home.getVideoAdapter().onVideoClick!!(a, 0)
        click(R.id.layout_rename)
        val rename = ShadowDialog.getLatestDialog()
        val field = rename.findViewById<EditText>(R.id.et_content)!!
        assertEquals("a", field.text.toString())

        // An empty name is refused: the dialog stays and nothing changes.
        field.setText("  ")
        click(R.id.tv_done)
        assertTrue(rename.isShowing)
        assertEquals("a.mp4", listed()[0])

        field.setText("holiday")
        click(R.id.tv_done)
        assertFalse(rename.isShowing)
        assertEquals(listOf("holiday.mp4", "b.mp4", "c.mp4"), listed())
        // The file itself is renamed, and the row now points at it.
        val renamed = File(app.filesDir, "Camera/holiday.mp4")
        assertTrue(renamed.exists() && !File(path("a.mp4")).exists())
        assertEquals(renamed.path, a.path)
    }

    @Test
    fun deleteFromTheMoreSheet() {
        val b = home.getVideoAdapter().items!![1] as VideoItem
        assertTrue(history().findPagedRecent(12).any { it.path == b.path })
        home.getVideoAdapter().onVideoClick!!(b, 1)
        click(R.id.layout_delete)
        click(R.id.tv_delete)
        assertEquals(listOf("a.mp4", "c.mp4"), listed())
        assertTrue(history().findPagedRecent(12).none { it.path == b.path })
        assertFalse(File(b.path).exists())
        assertEquals(listOf("a.mp4", "c.mp4"), rescan())
    }

    @Test
    fun aRowTapPlaysThatVideo() {
        home.getVideoAdapter().itemClickCallback!!.onItemClick(1, home.getVideoAdapter().items!![1])
        started(VideoPlayActivity::class.java)
        val page = VideoPlayActivity.pendingPage!!
        assertEquals(path("b.mp4"), page.items[page.pageIndex].path)
        assertEquals(3, page.items.size)
    }

    @Test
    fun moreSheetShowsInfoAndAddsToPrivate() {
        val c = home.getVideoAdapter().items!![2] as VideoItem
        home.getVideoAdapter().onVideoClick!!(c, 2)
        click(R.id.layout_info)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_info)!!.text.contains(c.path))

        home.getVideoAdapter().onVideoClick!!(c, 2)
        click(R.id.layout_lock)
        click(R.id.tv_delete)
        // The video moves to the private space: it leaves the list but stays on disk for the vault.
        assertEquals(listOf("a.mp4", "b.mp4"), listed())
        assertTrue(File(c.path).exists())
        assertTrue(TheApplication.AppAccess.getDatabase()!!.getSessionDao().findPrivateByUrl(c.path).isNotEmpty())
        assertEquals(listOf("a.mp4", "b.mp4"), rescan())
    }

    @Test
    fun stripTapsOpenTheirPages() {
        val strip = home.getHomeViewModel().videoSection
        val channels = home.getHomeViewModel().channelSection
        settle { strip.historyAdapter.items != null && channels.channelAdapter.value.items != null }
        strip.historyAdapter.itemClickCallback!!.onItemClick(0, strip.historyAdapter.items!![0])
        started(VideoPlayActivity::class.java)
        assertEquals(path("b.mp4"), VideoPlayActivity.pendingPage!!.items[0].path)
        strip.binding.tvViewall.performClick()
        started(HistoryActivity::class.java)

        val adapter = channels.channelAdapter.value
        val i = adapter.items!!.indexOfFirst { (it as? UserChannelEntity)?.userId == "u1" }
        adapter.itemClickCallback!!.onItemClick(i, adapter.items!![i])
        started(UserChannelInfoActivity::class.java)
        channels.binding.tvViewall.performClick()
        started(UserChannelActivity::class.java)
    }

    /** The settings drawer: the player cache's size and clearing it, the terms page, feedback. */
    @Test
    fun drawerCacheTermsAndFeedback() {
        val panel = activity.settingsHelper.binding
        settle { panel.sizeText.text == "3K" }
        panel.layoutCache.performClick()
        assertEquals("0M", panel.sizeText.text)
        settle { File(app.cacheDir, "exo").list()!!.isEmpty() }

        panel.layoutTs.performClick()
        val terms = Robolectric.buildActivity(WebViewActivity::class.java, started(WebViewActivity::class.java)).setup().get()
        val web = terms.findViewById<android.view.ViewGroup>(R.id.webview_container)!!.getChildAt(0) as android.webkit.WebView
        assertEquals("https://app.example/terms/", shadowOf(web).lastLoadedUrl)

        panel.layoutFeedback.performClick()
        val mail = started(Intent::class.java)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.data!!.schemeSpecificPart.startsWith("support@mail.example"))
    }
}
