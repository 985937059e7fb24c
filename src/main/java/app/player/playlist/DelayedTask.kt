/*
 * Runs one of several deferred actions, picked by taskId, against target. The target must be the
 * type its id expects, or the cast throws ClassCastException. Id 0 hides the PlayerControls view
 * and notifies its listener. Id 1 shows a play-end ad on the tracked current activity. Id 2
 * completes PlaylistPanel.hidePanel after the slide-out finishes.
 */
package app.player.playlist

import android.view.View
import app.ads3.AdManager
import app.ads3.AdTexts
import app.core.ActivityTracker
import com.vungle.ads.`u649_2$1`
import com.vungle.ads.u649_2
import com.vungle.ads.internal.presenter.u3f89_2

class DelayedTask(private val target: Any, private val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val helper = target as PlayerControls
                helper.binding.root.visibility = View.GONE
                helper.visibilityListener?.run()
            }
            1 -> {
                val showAdInfo = target as AdTexts
                // Nothing happens when no current activity is tracked or its reference has been
                // cleared.
                showAdInfo.let { info ->
                    ActivityTracker.currentActivity?.get()?.let { activity ->
                        AdManager.showPlayEndAd(activity, info, null)
                    }
                }
            }
            2 -> {
                val panel = target as PlaylistPanel
                // Clearing the flag makes PlaylistPanel.accept ignore later list updates until
                // show is called again.
                panel.playlistVisible = false
                panel.layout.apply {
                    visibility = View.GONE
                    removeAllViews()
                }
                panel.listener?.onCancel()
            }
            3 -> {
                `u649_2$1`.㾉(target as u649_2)
            }
            else -> {
                u3f89_2.ϥ(target as u3f89_2)
            }
        }
    }
}
