package app.dispatch

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.browser.BrowserController
import app.download.DownloadManager2
import app.download.DownloadTask2
import app.link.AnalyticsLogger
import app.link.ToastHelper
import app.link.ToastViewProvider
import app.misc.DeferredAction
import okhttp3.OkHttpClient
import app.prefs.AppPrefs
import app.hls.VideoParser
import videotask.DirectDownloadTask
import com.inmobi.media.r5
import com.vungle.ads.u14d5
import com.vungle.ads.u1cf5_2
import com.vungle.ads.`u3ac1_2$1`
import iplayer.link.mdisk.terabox.com.R

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on the two captured values [first] and [second].
 */
class TaskDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Each kind casts first and second to fixed types, so a mismatched pair throws
     * ClassCastException on whichever thread runs this.
     */
    override fun run() {
        when (kind) {
            0 -> {
                r5.a(first as r5, second as String)
            }
            1 -> {
                // Publish the media info, then resolve and publish the remote content length
                val probe = first as DirectDownloadTask
                val client = second as OkHttpClient
                val media = probe.request
                val info = VideoParser.parseVideo(media)
                // Cancelled probes and durations below 1000 ms both report no video. The file is a
                // group of its own, keyed like a playlist's variants by the hash of its URL.
                if (!probe.cancelled && info.durationMs >= 1000L) {
                    info.referer = media.videoUrl.hashCode().toString()
                    probe.owner?.onFindVideo(info)
                    // This network lookup starts only after the info callback has fired. A result
                    // of 0 means no size, so onFindVideoSize is skipped.
                    val length = VideoParser.fetchContentLength(media.videoUrl, media.headers, client)
                    if (length != 0L) {
                        info.downloadedBytes = length
                        probe.owner?.onFindVideoSize(info)
                    }
                    // status is cleared on both branches, but here only after the length lookup
                    // returns.
                    probe.status = false
                } else {
                    probe.status = false
                    probe.owner?.onFindVideoFailed(media)
                }
            }
            2 -> {
                // Queue running and waiting tasks, then start more if below the concurrency limit
                val toStart = first as List<DownloadTask2>
                val toWait = second as List<DownloadTask2>

                val active = DownloadManager2.activeTasks
                active.addAll(toStart)
                DownloadManager2.waitingTasks.addAll(toWait)

                // The check runs after the new tasks are added. With maxConcurrent 3 and 2 active,
                // updateTasks runs; with 3 active, the waiting tasks stay queued.
                if (active.size < DownloadManager2.maxConcurrent) {
                    DownloadManager2.updateTasks()
                }
            }
            3 -> {
                // Show the loaded URL in the address bar and remember it
                val ctrl = first as BrowserController
                val url = second as String
                ctrl.binding.addressBar.text = url
                AppPrefs.lastBrowserLoadUrl = url
                ctrl.updateNoNetworkView()

                // The sniffer's page URL is updated only while the fab is exposed.
                if (ctrl.fabExposed) {
                    ctrl.taskManager.pageUrl = url
                }

                AnalyticsLogger.logEvent(
                    "browser_website_and",
                    hashMapOf("value" to url)
                )
            }
            4 -> {
                // Attach the toast view to the current content view and schedule its hiding
                val helper = first as ToastHelper
                val toastView = second as ToastViewProvider

                var container = ToastHelper.getContentView()
                if (container != null) {
                    // Inside a DrawerLayout, the toast goes into its first child, which must be a
                    // ViewGroup or the cast fails.
                    if (container is DrawerLayout) {
                        container = container.getChildAt(0)
                    }
                    val vg = container as ViewGroup
                    // remove existing
                    vg.findViewById<View>(R.id.app_toast)?.let { vg.removeView(it) }

                    val newView = toastView.createView(vg.context, vg)
                    // The fixed id lets the next call find this view and replace it, so each
                    // container holds at most one toast.
                    newView.id = R.id.app_toast

                    val lp = when (vg) {
                        is FrameLayout -> {
                            val params = FrameLayout.LayoutParams(toastView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            params.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
                            params.bottomMargin = toastView.getYOffset()
                            params
                        }
                        is ConstraintLayout -> {
                            val params = ConstraintLayout.LayoutParams(toastView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            params.bottomMargin = toastView.getYOffset()
                            params
                        }
                        else -> null
                    }
                    // Other container types get no view, yet show and the hide timer below still
                    // run.
                    lp?.let { vg.addView(newView, it) }
                }

                // start show/hide timer
                helper.mainHandler.removeCallbacks(helper.drainTask)
                toastView.show()
                // The earlier pending hide was removed first, so each call restarts the full 5000
                // ms window.
                helper.mainHandler.postDelayed(helper.drainTask, 5_000L)
            }
            5 -> {
                u14d5.䇄(first as u14d5, second as u1cf5_2)
            }
            6 -> {
                `u3ac1_2$1`.䇄(first as ImageView, second as Bitmap)
            }
            else -> {
                // The cast only checks the type; a wrong type throws before fail runs.
                first as DeferredAction
                DeferredAction.fail()
            }
        }
    }
}
