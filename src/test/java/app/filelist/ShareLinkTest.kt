package app.filelist

import android.app.Application
import android.os.Looper
import app.api.ChannelVideoItem
import app.api.FileLinkInfo
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import java.io.File

/**
 * A shared link served by the replacement backend, read through the share pages' repository and
 * the folder page's presenter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareLinkTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer

    @Before
    fun serve() {
        val link = tmp.newFolder("L1")
        for (i in 1..3) File(link, "v$i.mp4").writeBytes(ByteArray(1000 * i))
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

    /** Runs the main looper until the reply comes (the repository answers on the main thread). */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var done = false
        var result: T? = null
        call { result = it; done = true }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no reply", done)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun aLinkListsItsFilesByPageAndItsFolderOpens() {
        val repo = NetDiskRepository()
        val first = await<FileLinkInfo?> { repo.getLinkFiles("L1", 1, 2, it) }!!
        assertEquals("L1", first.user!!.id)
        assertEquals(listOf("sub", "pic.jpg"), first.files!!.map { it.name })
        assertTrue(first.files!![1].isImage)
        assertEquals(listOf("v3.mp4", "v2.mp4", "v1.mp4", "inner.mp4"), first.hotVideos!!.map { it.name })
        val second = await<FileLinkInfo?> { repo.getLinkFiles("L1", 2, 2, it) }!!
        assertEquals(listOf("v1.mp4", "v2.mp4"), second.files!!.map { it.name })

        val shown = await<List<ChannelVideoItem?>?> { done ->
            val view = object : RootListView {
                override fun showFiles(files: List<ChannelVideoItem?>?) {}
                override fun showUserFiles(files: List<ChannelVideoItem?>?) = done(files)
                override fun showLoading() {}
                override fun showNotExist() = done(null)
                override fun showEmpty() {}
            }
            ItemLoader("L1", 50).apply { attach(repo, view) }.onItemSelected(first.files!![0])
        }!!
        assertEquals(listOf("inner.mp4"), shown.map { it!!.name })
        assertTrue(shown[0]!!.isVideo)
    }

    @Test
    fun anUnknownLinkGivesNoListing() {
        assertNull(await<FileLinkInfo?> { NetDiskRepository().getLinkFiles("nope", 1, 50, it) })
    }
}
