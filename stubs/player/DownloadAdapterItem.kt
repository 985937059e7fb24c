// Stand-in for the player implementation of an SDK's ExoPlayer copy (its playback-info bookkeeping) and its loading flag.
package player

import com.google.android.exoplayer2.Timeline

open class DownloadAdapterItem {
    @JvmField var pendingAcks = 0
    @JvmField var discontinuityReason = 0
    @JvmField var pendingDiscontinuity = false
    @JvmField var playWhenReadyReason = 0
    @JvmField var maskingWindowIndex = 0
    @JvmField var maskingPositionMs = 0L
    @JvmField var playbackInfo = PlaybackInfo()
    @JvmField val mediaSourceHolders: MutableList<Any?> = ArrayList()
    @JvmField val period = Timeline.Period()

    open fun updatePlaybackInfo(
        info: PlaybackInfo, timelineChangeReason: Int, playWhenReadyReason: Int, seekProcessed: Boolean,
        positionDiscontinuity: Boolean, discontinuityReason: Int, discontinuityWindowStartPositionUs: Long, ignored: Int,
    ) {
        playbackInfo = info
    }

    open class Holder {
        @JvmField var timeline: MediaTimeline? = null
    }

    companion object {
        @JvmStatic var viewType = 0
    }
}
