/*
 * Turns sensor orientation readings into a requested screen orientation for the activity held in
 * OrientationState. Each reading is snapped to 0, 90, 180 or 270 degrees, readings in the gaps
 * between those bands are ignored, and the first snapped value only seeds lastOrientation. Later
 * changes act only while the state isn't locked and the system auto-rotate setting is on. The
 * activity is then asked for sensor landscape or sensor portrait unless its configuration already
 * matches.
 */
package app.player.playlist

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.provider.Settings
import android.util.Log
import android.view.OrientationEventListener
import com.vd.tebox.player.playback.VideoPlayActivity

class OrientationHandler(
    val controller: OrientationState,
    activity: VideoPlayActivity
) : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onOrientationChanged(orientation: Int) {
        if (controller.locked) return
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies close
        // to flat.
        if (orientation == -1) return
        var targetOrientation = 0
        // Readings above 350 or below 10 count as upright (0). Inside 10..350 only the narrow
        // bands near 90, 180 and 270 count, so 95 gives 90 while 60 or 140 returns without
        // touching lastOrientation.
        if (orientation <= 350 && orientation >= 10) {
            if (in81To100(orientation)) {
                targetOrientation = 90
            } else if (in171To190(orientation)) {
                targetOrientation = 180
            } else if (in261To280(orientation)) {
                targetOrientation = 270
            } else {
                return
            }
        } else {
            targetOrientation = 0
        }
        // The first accepted reading is only remembered, so no rotation is requested when
        // listening starts.
        if (controller.lastOrientation == -1) {
            controller.lastOrientation = targetOrientation
            return
        }
        if (controller.lastOrientation == targetOrientation) {
            // 和上次朝向一样，不做处理
            return
        }
        // 判断系统是否开启重力感应监听
        val autoRotate: Boolean
        // getInt throws when the setting is missing, and the catch treats that case as auto-rotate
        // on.
        autoRotate = try {
            Settings.System.getInt(
                controller.activity.contentResolver,
                "accelerometer_rotation"
            ) != 0
        } catch (e: Exception) {
            e.printStackTrace()
            // 没有这个属性当成自动旋转
            true
        }
        if (!autoRotate) return

        // lastOrientation is updated only after the auto-rotate check, so while auto-rotate is off
        // the same change is tested again on the next reading.
        controller.lastOrientation = targetOrientation
        val configOrientation = controller.activity.resources.configuration.orientation
        // 90 and 270 both map to sensor landscape, and 0 and 180 both map to sensor portrait; the
        // request is skipped when the configuration already has that orientation.
        if (targetOrientation == 90 || targetOrientation == 270) {
            // 判定为横向翻转
            if (configOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                // 当前不是横屏
                controller.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        } else {
            if (configOrientation != Configuration.ORIENTATION_PORTRAIT) {
                // 当前不是竖屏
                controller.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
        val msg = "onOrientationChanged result $targetOrientation"
        // The result is logged only while the flag ᓕ is set.
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", msg)
        }
    }

    /**
     * Lower bound inclusive, upper exclusive: 81 and 99 match, 100 does not. The other two helpers
     * follow the same pattern.
     */
    private fun in81To100(orientation: Int): Boolean {
        return 81 <= orientation && orientation < 100
    }

    private fun in171To190(orientation: Int): Boolean {
        return 171 <= orientation && orientation < 190
    }

    private fun in261To280(orientation: Int): Boolean {
        return 261 <= orientation && orientation < 280
    }
}
