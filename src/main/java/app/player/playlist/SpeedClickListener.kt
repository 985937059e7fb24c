package app.player.playlist

import android.view.View
import app.link.AnalyticsLogger

/**
 * Every click closes the panel. An out-of-range or unchanged index keeps the selection, but the
 * listener and analytics still receive the current speed.
 */
class SpeedClickListener(private val owner: PlaybackSpeedController, private val speed: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.removeSelf()
        if (speed != owner.selectIndex && speed >= 0 && speed < owner.speedInfoList.size) {
            owner.selectIndex = speed
            owner.updateSelection(speed)
        }
        val selectedSpeed = owner.selectedSpeed
        owner.listener?.onSelect(selectedSpeed)
        AnalyticsLogger.logEvent("play_speed_and", hashMapOf("value" to selectedSpeed.name))
    }
}
