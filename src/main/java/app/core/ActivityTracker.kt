/*
 * Application-wide lifecycle callback object, receiving callbacks once registered with the
 * Application. It records the most recently resumed activity, notifies foregroundListener on every
 * resume and counts started activities. It forwards pause and resume to the Adjust SDK and decides
 * on creation where the guide dialog appears.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.dialog.GuideAppDialog
import com.adjust.sdk.Adjust
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.act.SplashActivity
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import java.lang.ref.WeakReference

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so the tracker does not keep a finished activity alive, so get() can return
     * null.
     */
    var currentActivity: WeakReference<Activity>? = null
    /**
     * Raised on start and lowered on stop. For example, A started, B started, A stopped gives 1,
     * and it reaches zero once every started activity has stopped.
     */
    var startedCount = 0
    var foregroundListener: ForegroundListener? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val deepLinkHandled = SplashActivity.deepLinkHandled
        // After a handled deep link the guide opens on the share-receive screen, otherwise on
        // MainActivity. No other activity triggers it.
        if (deepLinkHandled && activity is ShareReceiveActivity) {
            val shown = GuideAppDialog.shown
            GuideAppDialog.Launcher.show(activity)
        } else if (!deepLinkHandled && activity is MainActivity) {
            val shown = GuideAppDialog.shown
            GuideAppDialog.Launcher.show(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        foregroundListener?.onForegroundActivity(activity)
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }
}
