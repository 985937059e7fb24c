/*
 * Packs many unrelated deferred actions into one Runnable: the type code picks the action, and the
 * stored object is cast to the class that action needs only when run executes. Constructing it
 * with a code and object that do not match is not caught early, because the cast throws
 * ClassCastException at run time.
 */
package app.ui

import android.graphics.Color
import android.view.View
import app.ads3.AdManager
import app.browser.BrowserController
import app.download.DownloadEvent
import app.download.DownloadManager
import app.download.DownloadManager2
import app.download.DownloadTask2
import app.player.playlist.PlayerContext
import app.player.playlist.PlayerControls
import app.player.playlist.TickThread
import app.stub.StubTask
import app.vungle.VungleAdHandle
import com.vd.tebox.player.app.act.SplashActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetPwdActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetSecurityActivity
import com.vd.tebox.player.app.widget.ItemRotationImageView
import com.vungle.ads.u14d5
import com.vungle.ads.u3ac1_2
import com.vungle.ads.`u3ac1_2$2`
import com.vungle.ads.u649_2
import com.vungle.ads.`u649_2$1`
import iplayer.link.mdisk.terabox.com.R

class PrivacySpaceSetPwdBinding (val `object`: Any, val type: Int) : Runnable {
    override fun run() {
        when(type){
            0->{
                `object` as SplashActivity
                // Requests the open ad with an empty string as the first argument and the
                // activity's own adCallback as the listener.
                AdManager.loadOpenAd("", `object`.adCallback)
            }
            1->{
                `object` as PrivacySpaceSetPwdActivity
                val binding = `object`.binding
                // Re-enables the gesture lock and resets its helper if one is attached, then
                // restores the alert text to the grey connect hint.
                binding.gesLock.isEnabled = true
                binding.gesLock.gestureHelper?.reset()
                val color = Color.parseColor("#595959")
                val textView = binding.tvAlertInfo
                textView.setTextColor(color)
                textView.setText(R.string.t_set_pwd_connect_hint)
            }
            2->{
                `object` as PrivacySpaceSetSecurityActivity
                `object`.binding.searchEditText.setText("")
            }
            3->{
                `object` as DownloadTask2
                // Requeues the task: its status becomes 4, it joins the waiting list, and an event
                // with code 1, the task's file id and url, and zero float and long values is
                // posted before any scheduling.
                `object`.status = 4
                DownloadManager2.waitingTasks.add(`object`)
                DownloadManager.postDownloadEvent(
                    DownloadEvent(1, `object`.fileId, `object`.url, 0.0f, 0L)
                )
                // Scheduling starts only when a slot is free: with maxConcurrent 3 and 3 active
                // tasks the task just waits, while with 2 active tasks updateTasks runs.
                if (DownloadManager2.activeTasks.size < DownloadManager2.maxConcurrent) {
                    DownloadManager2.updateTasks()
                }
            }
            4->{
                `object` as BrowserController
                val taskManager = `object`.taskManager
                // Three states: with no video groups and some detected video still detecting and
                // unfinished, the rotating frame shows; with no groups and nothing detecting, only
                // the FAB shows; with any groups, only the Lottie view shows.
                if (taskManager.videoGroups.isEmpty()) {
                    // 有仍在检测中的视频时显示检测动画
                    val hasLoading = taskManager.detectedVideos.values.any {
                        !it.finished && it.detecting
                    }
                    if (hasLoading) {
                        `object`.getFabView().visibility = View.INVISIBLE
                        (`object`.rotationView.value as ItemRotationImageView).ensureRotating()
                        `object`.getFrameLayout().visibility = View.VISIBLE
                        `object`.getLottieView().visibility = View.INVISIBLE
                    } else {
                        (`object`.rotationView.value as ItemRotationImageView).stopRotation()
                        `object`.getFabView().visibility = View.VISIBLE
                        `object`.getFrameLayout().visibility = View.INVISIBLE
                        `object`.getLottieView().visibility = View.INVISIBLE
                    }
                } else {
                    `object`.getFabView().visibility = View.INVISIBLE
                    (`object`.rotationView.value as ItemRotationImageView).stopRotation()
                    `object`.getFrameLayout().visibility = View.INVISIBLE
                    `object`.getLottieView().visibility = View.VISIBLE
                }
            }
            5->{
                `object` as PlayerContext
                // GONE removes the player context root from layout rather than just hiding it.
                `object`.binding.root.visibility = View.GONE
            }
            6->{
                `object` as TickThread
                // A null onTick makes this tick a no-op.
                `object`.onTick?.invoke()
            }
            7->{
                `object` as PlayerControls
                `object`.binding.tvAddPrivateHint.visibility = View.GONE
            }
            8->{
                // Codes 8 to 13 only cast the object to the type each static call takes and
                // forward it.
                com.vungle.ads.u995_2.ϥ(`object` as VungleAdHandle)
            }
            9->{
                `u649_2$1`.㟓(`object` as u649_2)
            }
            10->{
                u14d5.ረ(`object` as u14d5)
            }
            11->{
                `u3ac1_2$2`.㟓(`object` as u3ac1_2)
            }
            12->{
                com.vungle.ads.internal.presenter.u3f89_2.Ⰸ(`object` as com.vungle.ads.internal.presenter.u3f89_2)
            }
            13->{
                com.vungle.ads.internal.util.u41c4.䇄(`object` as com.vungle.ads.internal.util.u41c4)
            }
            else->{
                // Any code above 13 or below 0 lands here, and the object must still be a StubTask
                // or the cast throws before the static StubTask.fail() runs.
                `object` as StubTask
                StubTask.fail()
            }
        }
    }

}
