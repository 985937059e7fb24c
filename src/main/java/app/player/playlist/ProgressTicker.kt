/*
 * Runs once per progress tick. On each tick it records the playback position, may trigger an
 * interstitial, saves progress and updates the seek bar and time text. It does nothing while there
 * is no player, playback has ended or the player is paused.
 */
package app.player.playlist

import app.ads3.AdConfigLoader
import com.vd.tebox.player.playback.VideoPlayActivity

class ProgressTicker(private val activity: VideoPlayActivity) : Function0<Unit> {
    override fun invoke() {
        try {
            val currentEngine = activity.mediaPlayer ?: return
            if (currentEngine.playbackEnded || !currentEngine.isPlaying) {
                return
            }
            val totalDuration = VideoPlayActivity.resolveDuration(activity)
            var currentPosition = currentEngine.position
            activity.trackInitialPlayback(currentPosition, totalDuration)
            // Ad checks start only after the first full second of playback.
            if (currentPosition / 1000 > 0) {
                val playPointTime = AdConfigLoader.config?.playPointTime ?: 600
                // A missing config falls back to 600, and a value of 0 is also treated as 600. At
                // 1,200,500ms the position is 1200s, and 1200 % 600 == 0, so the interstitial is
                // shown.
                val triggerInterval = if (playPointTime == 0) 600 else playPointTime
                if (triggerInterval > 0 && (currentPosition / 1000).toInt() % triggerInterval == 0) {
                    activity.showInterstitial(1, "play_10", false)
                }
            }
            // Stores the total duration in whole seconds, for example 183,400ms becomes 183.
            activity.playInfo.index = (totalDuration / 1000).toInt()
            PlaylistManager.instance.saveProgress(currentPosition, totalDuration)
            if (totalDuration > 2000) {
                // Caps the displayed position at the duration, but only when the duration is
                // longer than 2s.
                currentPosition = minOf(currentPosition, totalDuration)
            }
            activity.onProgressTick()
            if (totalDuration > 0) {
                // The position is converted to a percentage: 45,000ms of 180,000ms gives a
                // progress of 25.
                val progressValue = (currentPosition * 100 / totalDuration).toInt()
                activity.controls.binding.seekBar.progress = progressValue
                activity.controls.updateTime(currentPosition, totalDuration)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
