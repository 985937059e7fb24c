package app.home

import android.app.Activity
import com.vd.tebox.player.app.MainActivity
import ui.binding.FiveFrameTextBinding

/**
 * Starts with loaded false and lastUpdateTime 0.
 */
class ActivityState(activity: MainActivity, val dataSource: FiveFrameTextBinding?) {
    val activity: Activity = activity
    var loaded = false
    var lastUpdateTime = 0L
}
