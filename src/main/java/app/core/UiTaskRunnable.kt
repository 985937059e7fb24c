/*
 * Runnable that chooses a small job by kind and casts target to the type that job expects. A
 * target that does not match its kind throws ClassCastException at the cast. The jobs reveal
 * MainActivity's downloader tab and rebuild its pager, reset a gesture-lock screen, cache a view
 * height, drain a toast queue, or drop synced events. Others hide player overlays or hand the
 * target to a static helper of its own class.
 */
package app.core

import android.view.View
import app.dispatch.TaskDispatcher
import app.download.DownloadManager
import app.download.DownloadManager2 as DownloadTaskQueue
import app.link.ToastHelper
import app.link.ToastViewProvider
import app.player.playlist.VideoPlayHelper
import app.player.playlist.VolumeController
import app.referrer.tracking.EventQueue
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetPwdActivity
import com.vungle.ads.u3ac1_2
import com.vungle.ads.`u3ac1_2$2`
import com.vungle.ads.u4387_2
import com.vungle.ads.`u4387_2$1`
import com.vungle.ads.u649_2
import com.vungle.ads.`u649_2$1`
import com.vungle.ads.internal.presenter.u3f89_2
import app.util.DisplayUtil

class UiTaskRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val tabsReady = MainActivity.tabsReady
                // Acts only while the downloader tab is hidden, so a repeated post does not
                // rebuild the pager again.
                if (activity.tabViews[activity.downloaderIndex].visibility != View.VISIBLE) {
                    activity.showDownloaderTab()
                    val fragments = activity.fragments
                    val pagerAdapter = activity.pagerAdapter
                    // The adapter's list is replaced with the activity's current fragments before
                    // notifying, so the pager reflects the newly shown tab.
                    pagerAdapter.fragments.clear()
                    pagerAdapter.fragments.addAll(fragments)
                    pagerAdapter.notifyDataSetChanged()
                    val listeners = DownloadManager.listeners
                    val activeCount = DownloadTaskQueue
                        .activeTasks
                        .size
                    val waitingCount = DownloadTaskQueue
                        .waitingTasks
                        .size
                    // The badge shows active plus waiting tasks. For example, 1 active and 3
                    // waiting gives 4.
                    val activeTasks = waitingCount + activeCount
                    activity.updateDownloadBadge(activeTasks)
                }
            }

            1 -> {
                val properties = target as PrivacySpaceSetPwdActivity
                val initialMode = PrivacySpaceSetPwdActivity.INITIAL_MODE
                val action = properties.binding
                // Re-enables gesture input, hides the alert text and clears the drawn pattern if a
                // helper exists, so the user can draw again.
                action.gesLock.isEnabled = true
                action.tvAlertInfo.visibility = View.GONE
                action.gesLock.gestureHelper?.reset()
            }
            2 -> {
                val file = target as View
                // Only a zero value is overwritten, so the first non-zero height wins. A view
                // measuring 0 leaves it unset for a later run.
                if (DisplayUtil.heightPixels == 0) {
                    DisplayUtil.heightPixels = file.height
                }
            }


            3 -> {
                val toastHelper = target as ToastHelper
                val instance = ToastHelper
                // Never returns. Each item taken from the queue is posted to the main handler as a
                // kind-4 TaskDispatcher, so this kind needs a thread of its own.
                while (true) {
                    val item = toastHelper
                        .queue
                        .take()

                    toastHelper
                        .mainHandler
                        .post(TaskDispatcher(4, toastHelper, item as ToastViewProvider))
                }
            }

            4 -> {
                val events = target as Set<String>
                // Drops the given events from the pending set and then syncs. Any exception is
                // printed and swallowed, so it never reaches the caller.
                try {
                    EventQueue.events.removeAll(
                        events
                    )
                    EventQueue.syncEvents(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {
                val file = target as VideoPlayHelper
                // Hides the whole overlay through its root view. Kind 6 does the same for the
                // volume overlay.
                file.binding.root.visibility = View.GONE
            }

            6 -> {
                val properties = target as VolumeController
                properties.binding.root.visibility = View.GONE
            }
            7 -> {
                // Kinds 7 to 9 and the default each pass the target to a static helper of its own
                // class. Any kind above 9 falls to the default.
                `u649_2$1`.䇄(target as u649_2)

            }
            8 -> {
                `u4387_2$1`.㟓(target as u4387_2)

            }
            9-> {
                `u3ac1_2$2`.㾉(target as u3ac1_2)

            }
            else -> {
                u3f89_2.䇄(target as u3f89_2)

            }
        }
    }
}
