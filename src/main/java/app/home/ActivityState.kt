package app.home

import android.app.Activity
import android.content.Context
import ui.binding.FiveFrameTextBinding

/**
 * Starts with loaded false and lastUpdateTime 0.
 */
class ActivityState(activity: Activity, val binding: FiveFrameTextBinding) {
    val activity: Activity = activity
    var loaded = false
    var lastUpdateTime = 0L

    /**
     * Set once the size of the player cache has been asked for.
     */
    var cacheSizeRequested = false

    val context: Context
        get() = activity
}
