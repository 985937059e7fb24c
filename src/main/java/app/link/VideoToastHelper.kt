/*
 * Shows a plain toast unless the video player is in front; force overrides that check.
 */
package app.link

import androidx.annotation.StringRes
import app.core.ActivityTracker
import com.vd.tebox.player.playback.VideoPlayActivity

object VideoToastHelper {
    var lastToastTime = 0L

    fun showToastOutsideVideo(@StringRes resId: Int, force: Boolean) {
        val activity = ToastHelper.getCurrentActivity() ?: return
        // startedCount of 0 or less means no started activity is tracked, so nothing is shown.
        if (activity.isDestroyed || ActivityTracker.startedCount <= 0) return

        if (force ||
            activity.javaClass.canonicalName != VideoPlayActivity::class.java.canonicalName
        ) {
            val currentActivity = ToastHelper.getCurrentActivity() ?: return
            val message = currentActivity.resources.getString(resId)
            ToastHelper.show(ToastView(message))
        }
    }
}
