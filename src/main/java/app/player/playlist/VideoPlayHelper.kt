/*
 * Bundles the player activity, as a Context, with a LinearImageTextBinding, a main-thread Handler
 * and a UiTaskRunnable built with this helper, so delayed UI tasks can be posted.
 */
package app.player.playlist

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.UiTaskRunnable
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.LinearImageTextBinding

/**
 * VideoPlay 帮助类
 */
class VideoPlayHelper(
    context: VideoPlayActivity,
    binding: LinearImageTextBinding
) {
    val context: Context = context
    val binding: LinearImageTextBinding = binding

    val handler: Handler = Handler(Looper.getMainLooper())

    val hideTask: UiTaskRunnable = UiTaskRunnable(this, 5)
}
