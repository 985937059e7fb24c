/*
 * Routes taps on control-bar buttons by action code. Code 0 opens the subscription manager from
 * the play page and logs a premium event. Any other code forwards to the popup listener's
 * onPrevious and does nothing when that listener is null.
 */
package app.player.playlist

import android.view.View
import app.link.AnalyticsLogger
import com.vd.tebox.player.app.act.subs.SubsManagerActivity

/**
 * Click listener for control buttons in the controls bar
 */
class PlayerControlClickListener(
    val controls: PlayerControls,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // PREMIUM
                SubsManagerActivity.start(controls.activity, "", "playpage")
                AnalyticsLogger.logEvent("home_premium", mapOf("value" to "playpage"))
            }
            else -> {
                controls.popupListener?.onPrevious()
            }
        }
    }
}
