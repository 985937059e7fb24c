/*
 * Wraps a native environment check from the iplayercp library, loaded on first use, and reports
 * false when no application instance exists or the call throws.
 */
package com.vd.tebox.player

import android.content.Context
import com.vd.tebox.player.app.TheApplication

object AppChecker {

    external fun getEnv(context: Context): Boolean

    fun safeEnv(): Boolean {
        return try {
            getEnv(TheApplication.instance ?: return false)
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    init {
        System.loadLibrary("iplayercp")
    }
}
