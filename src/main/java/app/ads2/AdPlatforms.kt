/*
 * Keeps the fixed list of ad platforms and a handler bound to the main looper, and finds a
 * platform by case-insensitive name match, returning the first hit or null.
 */
package app.ads2

import android.os.Handler
import android.os.Looper
import ads.admob.AdmobFactory
import app.ads.max.MaxAdProvider

object AdPlatforms {
    @JvmField
    val platforms = arrayOf<AdPlatform>(AdmobFactory(), MaxAdProvider())

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun findPlatform(name: String): AdPlatform? {
        for (p in platforms) {
            if (p.name.equals(name, ignoreCase = true)) {
                return p
            }
        }
        return null
    }
}
