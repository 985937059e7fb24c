/*
 * Shows the volume overlay at a given progress and schedules hideRunnable on the main thread one
 * second later. The AudioManager and its STREAM_MUSIC maximum and current volume are resolved
 * lazily on first access and then kept.
 */
package app.player.playlist

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.UiTaskRunnable
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.VolumeBinding

/**
 * 音量控制器
 * 处理音量调节
 */
class VolumeController(
    context: VideoPlayActivity,
    binding: VolumeBinding
) {
    val context: Context = context
    val binding: VolumeBinding = binding

    // 音频管理器（延迟初始化）
    val audioService: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // 最大音量（延迟初始化）
    val maxVolume: Int by lazy {
        getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    // 当前音量（延迟初始化）
    val currentVolume: Int by lazy {
        // Read once on first access, and lazy keeps that value, so this does not follow later
        // volume changes.
        getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 延迟执行的任务
     */
    val hideRunnable: UiTaskRunnable = UiTaskRunnable(this, 6)

    /**
     * 显示音量进度
     */
    fun showProgress(progress: Int) {
        binding.rootLayout.visibility = View.VISIBLE
        binding.progressBar.progress = progress
        // 1 秒后执行
        handler.removeCallbacks(hideRunnable)
        // Together with the removal above, each call leaves one pending hide, 1000 ms after the
        // latest call.
        handler.postDelayed(hideRunnable, 1000)
    }

    /**
     * 获取音频管理器
     */
    fun getAudioManager(): AudioManager {
        return audioService
    }
}
