/*
 * Picks the playback backend from the SDK level read by reflection: GestureHelper below 34, and
 * AdCache otherwise, including when the level is unknown.
 */
package app.player2

import player.PlayerFactoryBase
import random.GestureHelper
import kotlin.random.Random
import cache.AdCache

open class PlayerFactory : PlayerFactoryBase() {

    final override fun createBackend(): Random {
        return if (SdkVersion.sdkInt?.let { it < 34 } == true) {
            GestureHelper()
        } else {
            AdCache()
        }
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = run {
            // A missing class or field, or a value that isn't a positive Int, leaves sdkInt null.
            try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val value = versionClass.getField("SDK_INT").get(null)
                (value as? Int)?.takeIf { it > 0 }
            } catch (_: Throwable) {
                null
            }
        }
    }
}
