/*
 * Drives the page-load progress bar from WebView progress callbacks and resets the sniffed-video
 * state when a new load begins. The bar switching from hidden to visible marks a new load. At that
 * point, if sniffing is on, every detected task is cancelled, the manager's maps are emptied and
 * its listener is notified. Title callbacks store the page title on the manager for later
 * detections and pass the current URL to TaskDispatcher on the main thread.
 */
package app.browser

import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.dispatch.TaskDispatcher
import com.facebook.internal.u37d3_2

class ProgressChromeClient(
    private val controller: BrowserController,
    private val webView: WebView
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)

        // Both 0 and 100 count as not loading. For example, progress 45 shows the bar and progress
        // 100 hides it.
        val isLoading = progress >= 1 && progress < 100
        val binding = controller.binding

        if (isLoading) {
            val isVisible = binding.loadPb.visibility == View.VISIBLE
            // Only the first loading tick of a page clears tasks, because later ticks find the bar
            // already visible.
            if (!isVisible) {
                binding.loadPb.visibility = View.VISIBLE
                if (controller.fabExposed) {
                    val sniffer = controller.taskManager
                    val entries = sniffer.detectedVideos.entries
                    for (entry in entries) {
                        val task = entry.value
                        // Each task is marked finished and unsuccessful, cancelled through its
                        // owner if it has one, and then detached from that owner.
                        task.finished = true
                        task.status = false
                        val owner = task.owner
                        if (owner != null) {
                            owner.cancel(task.cache)
                        }
                        task.owner = null
                    }
                    sniffer.detectedVideos.clear()
                    sniffer.videoGroups.clear()
                    if (sniffer.listener != null) {
                        sniffer.listener!!.onDataChanged()
                    }
                    if (u37d3_2.ᓕ) {
                        Log.i("network_disk", "clearAllTask")
                    }
                }
            }
        } else {
            binding.loadPb.visibility = View.INVISIBLE
        }

        binding.loadPb.progress = progress
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        val safeTitle = title ?: ""
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", "title $safeTitle")
        }

        if (controller.fabExposed) {
            val sniffer = controller.taskManager
            // The title is stored only while sniffing is on. SniffWebViewClient uses it as the
            // name in each DetectRequest.
            sniffer.pageTitle = safeTitle
        }

        val currentUrl = webView.url ?: ""
        controller.runOnMain(TaskDispatcher(3, controller, currentUrl))
    }
}
