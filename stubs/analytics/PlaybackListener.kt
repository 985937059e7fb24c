// Stand-in for an SDK-internal player's analytics listener.
package analytics

import com.google.android.exoplayer2.video.VideoSize
import player.PlaybackInfo

interface PlaybackListener {
    fun onPlaybackInfo(info: PlaybackInfo)
    fun onPlaybackEvent()
    fun onVideoSizeChanged(size: VideoSize)
    fun onVideoSizeApplied()
}
