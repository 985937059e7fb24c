/*
 * Returns a value derived from the owner's audioService through 䇄 on API level 28 and above, and
 * the integer 0 on older releases.
 */
package app.player.playlist

import android.os.Build

class ApiLevelLambda(val owner: VolumeController) : Function0<Any?> {
    override fun invoke(): Any? {
        return if (Build.VERSION.SDK_INT >= 28) {
            androidx.browser.trusted.u3f89_2.䇄(owner.audioService)
        } else {
            0
        }
    }
}
