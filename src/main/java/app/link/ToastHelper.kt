/*
 * Shows custom toast views against the live foreground activity. Each entry point resolves that
 * activity and returns silently when there is none or it is destroyed. A ToastViewProvider's
 * getDuration value is used as the toast's gravity, and 0 leaves the default position. A queue and
 * drainTask can also replay pending providers one by one.
 */
package app.link

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import app.core.ActivityTracker
import iplayer.link.mdisk.terabox.com.R
import java.util.concurrent.LinkedBlockingQueue

object ToastHelper {

    val queue = LinkedBlockingQueue<ToastViewProvider>()
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each poll shows one provider against whatever activity is current at that moment.
     */
    val drainTask = Runnable {
        while (queue.isNotEmpty()) {
            val view = queue.poll()
            val context = getCurrentActivity()

            if (context != null) {
                show(view, context)
            } else {
                // With no live activity, the loop stops and leaves the rest of the queue in place
                // for a later drain.
                break
            }
        }
    }

    init {
        // The thread is created but never started
        Thread { drainTask }
    }

    private fun show(view: ToastViewProvider, activity: Activity) {
        // The toast uses the application context, while the view is inflated with the activity so
        // it picks up the activity's theme.
        val toast = Toast(activity.applicationContext)
        toast.view = view.createView(activity, null)

        val duration = view.getDuration()
        if (duration != 0) {
            toast.setGravity(duration, 0, 0)
        }

        toast.show()
    }

    fun showError(@StringRes resId: Int) {
        val activity = getCurrentActivity() ?: return
        val message = activity.resources.getString(resId)
        // Type 0 selects the failed icon, 1 the success icon, and any other value the warning
        // icon.
        showIconToast(0, message)
    }

    fun showSuccess(@StringRes resId: Int) {
        val activity = getCurrentActivity() ?: return
        val message = activity.resources.getString(resId)
        showIconToast(1, message)
    }

    fun showCenter(@StringRes resId: Int) {
        val activity = getCurrentActivity() ?: return
        val message = activity.resources.getString(resId)
        val toast = ToastView(message).apply {
            // show passes this value to setGravity, because it is non-zero.
            duration = 0x11
        }
        show(toast)
    }

    fun showIconToast(type: Int, message: String) {
        val iconRes = when (type) {
            0 -> R.mipmap.ic_toast_failed
            1 -> R.mipmap.ic_toast_success
            else -> R.mipmap.ic_toast_warning
        }
        val toast = IconTextToastView(message, iconRes)
        show(toast)
    }

    fun show(view: ToastViewProvider) {
        val activity = getCurrentActivity() ?: return
        val toast = Toast(activity.applicationContext)
        toast.view = view.createView(activity, null)

        val duration = view.getDuration()
        if (duration != 0) {
            toast.setGravity(duration, 0, 0)
        }

        toast.show()
    }

    fun getContentView(): View? {
        val activity = getCurrentActivity() ?: return null
        return try {
            // Returns the first child of the content frame, which is the root of the activity's
            // own layout. A cast failure gives null.
            val decor = activity.findViewById<View>(android.R.id.content)
            (decor as ViewGroup).getChildAt(0)
        } catch (e: Exception) {
            null
        }
    }

    fun getCurrentActivity(): Activity? {
        // A destroyed activity counts as absent, so callers never inflate views into one.
        val current = ActivityTracker.currentActivity?.get()
        return if (current != null && !current.isDestroyed) {
            current
        } else {
            null
        }
    }
}
