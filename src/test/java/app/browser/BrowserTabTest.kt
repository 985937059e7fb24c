package app.browser

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import app.prefs.AppPrefs
import app.sniffer.dialog.SnifferDialog
import com.sun.net.httpserver.HttpServer
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.TheApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.net.InetSocketAddress
import java.time.Duration

/**
 * The Browser tab as MainActivity opens it (the start tab once startup is enabled), on pages of a
 * loopback server: a clip (mp4) and an HLS master playlist with a 640x360 and a 1280x720 variant.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserTabTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var browser: BrowserFragment

    private val files = mapOf(
        "/clip.mp4" to "0123456789",
        "/master.m3u8" to "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow.m3u8\n" +
            "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720\nhigh.m3u8\n",
        "/low.m3u8" to "#EXTM3U\n#EXTINF:10.0,\nlow0.ts\n#EXTINF:10.0,\nlow1.ts\n#EXT-X-ENDLIST\n",
        "/high.m3u8" to "#EXTM3U\n#EXTINF:10.0,\nhigh0.ts\n#EXTINF:10.0,\nhigh1.ts\n#EXT-X-ENDLIST\n",
        "/low0.ts" to "x".repeat(100), "/high0.ts" to "x".repeat(300),
    )

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = (files[ex.requestURI.path] ?: "<html></html>").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        AppPrefs.startupEnabled = true
        AppPrefs.installPass = true
        AppStartup.initOnMainThread()
        browser = open()
    }

    /** Startup state lives in a process-wide object: other tests start the app as it was. */
    private val startup = AppStartup.enabled to AppStartup.started

    @After
    fun stop() {
        server.stop(0)
        AppStartup.enabled = startup.first
        AppStartup.started = startup.second
    }

    private fun open(): BrowserFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.fragments[1].isResumed }
        return activity.fragments[1] as BrowserFragment
    }

    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("the Browser tab did not settle")
    }

    private val content get() = browser.getContentPresenter()
    private val web get() = shadowOf(content.getWebView())

    /** What a page load makes the WebView call: progress, title, one request per resource, done. */
    private fun loadPage(title: String, vararg resources: String) {
        val chrome = web.webChromeClient
        chrome.onProgressChanged(content.webView, 10)
        assertEquals(View.VISIBLE, content.binding.loadPb.visibility)
        chrome.onReceivedTitle(content.webView, title)
        for (path in resources) web.webViewClient.shouldInterceptRequest(content.webView, request("$base$path"))
        chrome.onProgressChanged(content.webView, 100)
        web.webViewClient.onPageFinished(content.webView, web.lastLoadedUrl)
        assertEquals(View.INVISIBLE, content.binding.loadPb.visibility)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf("Referer" to web.lastLoadedUrl)
    }

    @Test
    fun addressBarTakesUrlsAndWordsBackGoesHomeLastUrlKept() {
        val nav = browser.getNavPresenter().binding
        nav.searchInput.setText("funny cats")
        nav.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = "https://duckduckgo.com/?q=funny%20cats"
        assertEquals(search, web.lastLoadedUrl)
        assertEquals(View.INVISIBLE, nav.root.visibility)
        assertEquals(search, content.binding.etContent.text.toString())
        // The first page opened shows the browser guide, once.
        assertEquals("GuideDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        assertTrue(AppPrefs.showedBroGuide)

        content.binding.etContent.setText("$base/page.html")
        content.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("$base/page.html", web.lastLoadedUrl)
        assertEquals("$base/page.html", AppPrefs.lastBrowserLoadUrl)
        content.binding.ivReload.performClick()
        assertEquals(1, web.reloadInvocations)

        // A new start reopens the last page.
        val again = open()
        assertEquals("$base/page.html", shadowOf(again.getContentPresenter().getWebView()).lastLoadedUrl)
        assertEquals(View.INVISIBLE, again.getNavPresenter().binding.root.visibility)

        // Back steps through the page history, then returns to the start page and forgets the URL.
        web.pushEntryToHistory(search)
        web.pushEntryToHistory("$base/page.html")
        browser.requireActivity().onBackPressed()
        assertEquals(1, web.goBackInvocations)
        browser.requireActivity().onBackPressed()
        assertEquals(View.VISIBLE, nav.root.visibility)
        assertEquals("", AppPrefs.lastBrowserLoadUrl)

        // A site of the start page's grid opens in the web page.
        settle { nav.recyclerView.findViewHolderForAdapterPosition(0) != null }
        nav.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(browser.getNavPresenter().sites[0].url, web.lastLoadedUrl)
    }

    @Test
    fun sniffsPageVideosAndDownloadsAChosenQuality() {
        // What the media framework reads from the clip: 60 s, 1920x1080.
        mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to "60000", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080").forEach { (k, v) -> ShadowMediaMetadataRetriever.addMetadata("$base/clip.mp4", k, v) }
        content.loadUrlOrSearch("$base/plain.html")
        // A page with no video; its "playlist" is not one, so its probe fails and is dropped.
        loadPage("Plain", "/style.css", "/app.js", "/logo.png", "/missing.m3u8")
        settle { content.taskManager.detectedVideos.isEmpty() }
        assertTrue(content.taskManager.videoGroups.isEmpty())
        assertEquals(View.VISIBLE, content.binding.fabView.visibility)
        assertEquals(View.INVISIBLE, content.binding.lottieView.visibility)

        content.loadUrlOrSearch("$base/videos.html")
        loadPage("Clips", "/player.js", "/clip.mp4", "/master.m3u8", "/clip.mp4")
        settle {
            content.taskManager.mPageFindVideos.size == 3 &&
                content.taskManager.detectedVideos.values.none { it.detecting }
        }
        assertEquals(View.VISIBLE, content.binding.lottieView.visibility)

        content.mFab3View.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SnifferDialog
        val qualities = dialog.rows.map { row -> row.items.map { it.binding.titleText.text.toString() } }
        assertEquals(setOf(listOf("1080P"), listOf("720P", "360P")), qualities.toSet())
        val hls = dialog.rows.first { it.items.size == 2 }
        hls.items[1].binding.rootLayout.performClick()
        hls.binding.rightFrame.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)

        // The engine got the 360P variant as a browser download (from 2), with the page as referer.
        val row = TheApplication.AppAccess.getDatabase()!!.getDownloadRecordDao().findAll().single()
        assertEquals(listOf("$base/low.m3u8", "Clips_640x360", 2, "$base/videos.html"), listOf(row.url, row.name, row.from, row.referer))
        val activity = browser.requireActivity() as MainActivity
        settle { activity.tabViews[activity.downloaderIndex].visibility == View.VISIBLE }

        // The next page drops this page's videos.
        loadPage("Next")
        assertTrue(content.taskManager.mPageFindVideos.isEmpty())
        assertEquals(View.INVISIBLE, content.binding.lottieView.visibility)
    }

    @Test
    fun clearEmptiesHistoryAndReturnsHome() {
        content.loadUrlOrSearch("$base/page.html")
        browser.setBrowserShown(false)
        val page = content.getWebView()
        CookieManager.getInstance().setCookie(base, "seen=1")
        content.binding.ivClear.performClick()
        assertTrue(shadowOf(page).wasClearHistoryCalled())
        assertNull(CookieManager.getInstance().getCookie(base))
        settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            browser.getNavPresenter().binding.root.visibility == View.VISIBLE
        }
        assertEquals("", AppPrefs.lastBrowserLoadUrl)
    }
}
