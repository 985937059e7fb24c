/*
 * Seeks the wrapped player and mirrors the new position on the seek bar and time labels of the
 * shared PlayerControls.
 */
package app.player.playlist

import com.vd.tebox.player.playback.MediaPlayerWrapper

/**
 * Progress Controller - Handles player progress bar updates and seeking
 */
class ProgressController(val controls: PlayerControls) {
    var seeking = false

    fun updateProgress(time: Long, player: MediaPlayerWrapper?, totalTime: Long) {
        // A null player or a zero total returns early, which also keeps the percentage below from
        // dividing by zero.
        if (player == null || totalTime == 0L) {
            return
        }

        if (player.videoPrepared) {
            player.player.seekTo(time)
        }
        // Percentage of the total, e.g. 30000 of 120000 gives 25; the bar and labels update even
        // when the video is not yet prepared.
        controls.binding.seekBar.progress = ((time * 100 / totalTime).toInt())
        controls.updateTime(time, totalTime)
    }
}
