// Stand-in for an SDK-internal player's playback info.
package player

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource

open class PlaybackInfo {
    @JvmField var timeline: Timeline = Timeline.EMPTY
    @JvmField var periodId = MediaSource.MediaPeriodId(Any())
    @JvmField var discontinuityStartUs = 0L
    @JvmField var positionUs = 0L
}
