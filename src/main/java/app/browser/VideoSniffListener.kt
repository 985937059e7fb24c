/*
 * Receives the video manager's callbacks for added videos, parsed videos and changed data. The
 * added and parsed callbacks build a log line with the name, size, duration and resolution, which
 * is written only when the logging flag is set. The parsed and data-changed callbacks post UI work
 * through runOnMain, so that work runs on the main thread whichever thread calls them.
 */
package app.browser

import android.util.Log
import app.hls.VideoGroup
import app.hls.VideoInfo
import app.hls.VideoListener
import app.link.formatDuration
import app.link.formatFileSize
import app.ui.PrivacySpaceSetPwdBinding as TickRunnable
import com.facebook.internal.u37d3_2

class VideoSniffListener(private val controller: BrowserController) : VideoListener {

    override fun onVideoAdded(info: VideoInfo, group: VideoGroup) {
        val message = "获取到视频 -> " + info.name + " " +
            formatFileSize(info.sizeBytes, "#.00") + " " +
            info.durationMs.formatDuration(true) + " " +
            info.width + "x" + info.height
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }
    }

    override fun onVideoParsed(info: VideoInfo, group: VideoGroup) {
        val message = "获取到视频size -> " + info.name + " " +
            formatFileSize(info.sizeBytes, "#.00") + " " +
            info.durationMs.formatDuration(true) + " " +
            info.width + "x" + info.height
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }
        // The posted runnable is built with this controller, so the UI update runs against the
        // same browser screen.
        controller.runOnMain(
            androidx.appcompat.widget.u3e68_2(controller, 28)
        )
    }

    override fun onDataChanged() {
        // Posted through runOnMain, like the parsed callback, so the refresh runs on the main
        // thread.
        controller.runOnMain(
            TickRunnable(controller, 4)
        )
    }
}
