/*
 * Holds what OrientationHandler reads and writes: the activity to rotate, a lock that mutes all
 * readings, and the last snapped orientation, which is -1 until the first reading.
 */
package app.player.playlist

import android.app.Activity
import com.vd.tebox.player.playback.VideoPlayActivity

class OrientationState(act: VideoPlayActivity) {
    val activity: Activity = act
    val listener: OrientationHandler = OrientationHandler(this, act)
    var locked: Boolean = false
    var lastOrientation = -1
}
