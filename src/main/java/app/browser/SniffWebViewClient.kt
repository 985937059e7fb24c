/*
 * Watches each resource request the WebView makes. While sniffing is on, any request whose last
 * path segment carries a known video extension becomes a detection task registered with the
 * controller's VideoManager. URLs are first adjusted according to the host page, and some playlist
 * URLs are dropped. detectedVideos, keyed by the adjusted URL, serves as the set of URLs already
 * seen, and ProgressChromeClient empties it when a new page starts. Requests are never altered.
 * Link clicks are loaded in the same WebView.
 */
package app.browser

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.hls.DetectRequest
import app.hls.VideoManager
import app.link.afterLastSlash
import app.link.removeQueryParam
import app.dispatch.TaskDispatcher
import com.facebook.internal.u37d3_2
import videotask.DirectDownloadTask
import detect.DetectTask
import videotask.M3u8DownloadTask
import java.util.Locale
import java.util.regex.Pattern

class SniffWebViewClient(private val controller: BrowserController) : WebViewClient() {

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
        // A null request returns null, so the WebView fetches the resource normally.
        request ?: return null
        val url = request.url?.toString()

        if (controller.fabExposed && url != null) {
            var detectedUrl: String = url
            val sniffer = controller.taskManager
            val pageUrl = sniffer.pageUrl
            val lowerPageUrl = pageUrl.lowercase(Locale.getDefault())

            // Requests made while the page is on one particular host are skipped entirely, as are
            // URLs containing ".js" or ".css".
            if (
                !lowerPageUrl.contains("youtube.com") &&
                !detectedUrl.contains(".js") &&
                !detectedUrl.contains(".css")
            ) {
                val headers: Map<String, String> = request.requestHeaders
                // The tail is everything after the final slash, so it can still include a query or
                // a fragment.
                val tail = detectedUrl.afterLastSlash()
                // Look for a known video extension in the last path segment
                var extension = ""
                for (ext in VideoManager.VIDEO_EXTENSIONS) {
                    // The first list entry that is followed by "?" or "#", or that ends the tail,
                    // wins. For an entry ".mp4", the tail "clip.mp4?x=1" matches.
                    if (
                        tail.contains("$ext?") ||
                        tail.contains("$ext#") ||
                        tail.endsWith(ext)
                    ) {
                        // Dots are removed, so ".m3u8" becomes "m3u8", the form tested when the
                        // task type is chosen below.
                        extension = ext.replace(".", "")
                        break
                    }
                }

                if (extension.isNotEmpty()) {
                    val isInstagram = detectedUrl.contains("instagram.com")
                    // For certain hosts, removeQueryParam is applied to the byte-range or range
                    // parameters before the URL is used as the key.
                    detectedUrl = if (isInstagram) {
                        detectedUrl.removeQueryParam("bytestart").removeQueryParam("byteend")
                    } else {
                        if (pageUrl.contains("vimeo.com") || detectedUrl.contains("adaptive.akamaized")) {
                            detectedUrl.removeQueryParam("range")
                        } else {
                            // On two page hosts, some playlist URLs are replaced with an empty
                            // string. On one host, a URL containing both "w.m3u8" and "_", or
                            // containing "_audio.m3u8", is dropped this way.
                            if (
                                if (pageUrl.contains("pinterest.com")) {
                                    (detectedUrl.contains("w.m3u8") && detectedUrl.contains("_")) ||
                                        detectedUrl.contains("_audio.m3u8")
                                } else {
                                    pageUrl.contains("pornhub.com") &&
                                        detectedUrl.afterLastSlash().startsWith("index-")
                                }
                            ) {
                                ""
                            } else {
                                detectedUrl
                            }
                        }
                    }

                    // An empty URL or a key that is already present is skipped, so each adjusted
                    // URL starts at most one task until the map is cleared.
                    if (detectedUrl.isNotEmpty() && sniffer.detectedVideos[detectedUrl] == null) {
                        if (u37d3_2.ᓕ) {
                            Log.i("network_disk", "url - $detectedUrl")
                        }
                        var title = sniffer.pageTitle
                        if (pageUrl.contains("dailymotion.com")) {
                            // The site name is removed from the page title on that host, and the
                            // surrounding whitespace is trimmed.
                            title = title.replace(Pattern.compile("Dailymotion").toRegex(), "").trim()
                        }
                        val detectRequest = DetectRequest(title, pageUrl, detectedUrl, extension, headers)
                        // Playlist URLs get an M3u8DownloadTask and every other extension gets a
                        // DirectDownloadTask.
                        val task: DetectTask = if (extension == "m3u8") {
                            M3u8DownloadTask(detectRequest)
                        } else {
                            DirectDownloadTask(detectRequest)
                        }
                        // The task is stored and its owner set before start is called, so the
                        // manager already holds it when the task runs.
                        sniffer.detectedVideos[detectedUrl] = task
                        task.owner = sniffer
                        task.start(sniffer.httpClient, sniffer.executor)
                        if (sniffer.listener != null) {
                            sniffer.listener!!.onDataChanged()
                        }
                    }
                }
            }
        }
        // The base WebViewClient returns null here, so the resource is always loaded by the
        // WebView itself.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url == null) {
            return false
        }
        // http and https links are loaded in this WebView and passed to the same TaskDispatcher as
        // typed input. Other schemes are not loaded, because true is returned in either case.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            controller.getWebView().loadUrl(url)
            controller.runOnMain(TaskDispatcher(3, controller, url))
        }
        return true
    }
}
