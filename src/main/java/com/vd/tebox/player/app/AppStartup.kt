package com.vd.tebox.player.app

import android.os.Looper
import com.facebook.appevents.u1228_2
import app.prefs.AppPrefs

object AppStartup {

    var pendingInit: (() -> Unit)? = null
    var pendingCallback: (() -> Unit)? = null

    /**
     * Computed once from prefs when the object loads; initOnMainThread checks again later.
     */
    var enabled = AppPrefs.startupEnabled && (AppPrefs.cloakPass || AppPrefs.installPass)
    var started = AppPrefs.cloakPass

    fun initOnMainThread() {
        // Once enabled, the runnable is never run again.
        if (enabled) return

        val canStart = AppPrefs.startupEnabled && (AppPrefs.cloakPass || AppPrefs.installPass)

        if (canStart) {
            enabled = true

            val runnable = u1228_2(5)
            // Runs inline on the main thread, otherwise posted to it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                TheApplication.mainHandler.post(runnable)
            }
        }
    }

    fun startWithCallback(): Boolean {
        if (!started) {
            // Persisted, so later processes load with started already true.
            AppPrefs.cloakPass = true
            started = true
            pendingCallback?.invoke()
            return true
        }
        return false
    }
}
