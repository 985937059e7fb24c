/*
 * Bundles the player activity, its bottom-bar binding, a Handler that posts to the main thread,
 * and a TickRunnable built from this context and 5.
 */
package app.player.playlist

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ui.PrivacySpaceSetPwdBinding as TickRunnable
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.PlayerBottomBarBinding

class PlayerContext(context: VideoPlayActivity, listener: PlayerBottomBarBinding) {
    val activity: Activity = context
    val binding: PlayerBottomBarBinding = listener

    val handler = Handler(Looper.getMainLooper())
    /**
     * handler is declared above, so it is already set when TickRunnable receives this during
     * construction.
     */
    val updateTask = TickRunnable(this, 5)
}
