/*
 * Hosts the browser screen by lazily creating one WebView inside the binding's web container and
 * wiring it to a sniffing WebViewClient and a progress-tracking chrome client. Typed input becomes
 * either a URL or a search query before it is loaded. The fabExposed flag is the shared switch:
 * showFab sets it once, and both web clients read it before touching taskManager. downloadListener
 * refreshes the matching rows of the sniffer popup as download events arrive. runOnMain lets
 * callbacks from other threads hand UI work back to the main thread.
 */
package app.browser

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import app.dispatch.TaskDispatcher
import app.link.AnalyticsLogger
import app.dialog.GuideDialog
import app.download.DownloadEvent
import app.download.DownloadListener
import app.hls.VideoManager
import app.prefs.AppPrefs
import app.sniffer.dialog.SnifferDialog
import ui.binding.BrowserContentBinding
import com.vd.tebox.player.app.AppStartup

class BrowserController(
    val binding: BrowserContentBinding,
    val activity: Activity
) {
    val mFabView: ImageView by lazy { binding.fabView }
    private val mLottieView: LottieAnimationView by lazy { binding.lottieView }
    private val mFrameView: android.widget.FrameLayout by lazy { binding.frameLayout }
    private val contentView by lazy { binding.contentView }
    val mFab2View get() = mFrameView
    val mFab3View get() = mLottieView
    /**
     * Holds the Lazy object itself rather than delegating to it, so callers must read
     * rotationView.value to get the view.
     */
    val rotationView = lazy { binding.ivLoading }

    val taskManager = VideoManager()
    @JvmField
    var webView: WebView? = null
    var popup: SnifferDialog? = null
    /**
     * Once set to true it stays true, because showFab is the only place shown that writes it.
     */
    var fabExposed = false
    var clearListener: ClearListener? = null

    val downloadListener: DownloadListener = object : DownloadListener {
        override fun onDownloadEvent(event: DownloadEvent) {
            // Events of type 2 are ignored, and every other type can trigger a row rebind.
            if (event.type == 2) {
                return
            }
            // Rows are refreshed only when a popup exists and is currently showing.
            val sniffer = popup ?: return
            val fileId = event.fileId
            if (sniffer.isShowing) {
                val cards = sniffer.rows
                for (card in cards) {
                    val items = card.items
                    // Rebind the first row of this card that shows the file
                    for (item in items) {
                        val video = item.video
                        // The event's fileId is compared with the video's cache key. The break
                        // ends the search within one card only, so later cards are still scanned.
                        if (video != null && fileId == video.computeCacheKey()) {
                            item.bind(video)
                            item.onCancel?.invoke()
                            break
                        }
                    }
                }
            }
        }
    }

    fun getFabView(): ImageView {
        return mFabView
    }

    fun getLottieView(): LottieAnimationView {
        return mLottieView
    }

    /**
     * Only a true argument has any effect. The first such call logs the exposure event and shows
     * the FAB, and later calls change nothing, so this method never hides the FAB.
     */
    fun showFab(animate: Boolean) {
        if (animate) {
            if (!fabExposed) {
                AnalyticsLogger.logEvent("browser_downloader_expose_and", null)
                fabExposed = true
                getFabView().visibility = View.VISIBLE
            }
        }
    }

    fun setActive(active: Boolean) = showFab(active)

    fun updateNoNetworkView() {
        val networkInfo = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
        // A null active network counts as offline, so the no-network layout is shown.
        binding.layoutNoNetwork.visibility = if (networkInfo?.isAvailable == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun runOnMain(task: Runnable) {
        // On the main thread the task runs synchronously and finishes before this method returns;
        // on any other thread it is queued instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            activity.runOnUiThread(task)
        }
    }

    fun loadUrlOrSearch(input: String) {
        val url = if (input.startsWith("http://") ||
            input.startsWith("https://") ||
            input.startsWith("www.") ||
            input.endsWith(".com") ||
            input.endsWith(".com/")
        ) {
            val normalized = if (input.startsWith("http://") || input.startsWith("https://")) {
                input
            } else {
                "http://$input"
            }
            normalized
        } else {
            "https://duckduckgo.com/?q=${Uri.encode(input)}"
        }

        getWebView().loadUrl(url)
        runOnMain(TaskDispatcher(3, this, url))

        // The preference flag is set before the dialog is shown, so the guide appears at most
        // once.
        if (AppStartup.enabled && !AppPrefs.showedBroGuide) {
            AppPrefs.showedBroGuide = true
            GuideDialog(activity).show()
        }
    }

    fun getWebView(): WebView {
        // Later calls reuse the cached view. The first call stores the new view before configuring
        // it, so every caller gets the same instance.
        webView?.let { return it }
        val newWebView = WebView(activity)
        webView = newWebView
        // Passing -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the view
        // fills the container.
        binding.webContainer.addView(newWebView, -1, -1)

        newWebView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }

        // Both clients keep a reference to this controller and use it to reach fabExposed,
        // taskManager and runOnMain.
        newWebView.webViewClient = SniffWebViewClient(this)
        newWebView.webChromeClient = ProgressChromeClient(this, newWebView)
        return newWebView
    }

    fun getFrameLayout(): android.widget.FrameLayout {
        return mFrameView
    }
}
