// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): an ad playback state and its ad groups.
package ads

import android.net.Uri
import media.Bundleable

open class AdPlaybackState(
    @JvmField val adsId: Any?, @JvmField val adGroups: Array<AdGroup>, @JvmField val adResumePositionUs: Long,
    @JvmField val contentDurationUs: Long, @JvmField val removedAdGroupCount: Int,
) : Bundleable {
    open class AdGroup(
        @JvmField val timeUs: Long, @JvmField val count: Int, @JvmField val states: IntArray, @JvmField val uris: Array<Uri>,
        @JvmField val durationsUs: LongArray, @JvmField val contentResumeOffsetUs: Long, @JvmField val isServerSideInserted: Boolean,
    ) : Bundleable {
        companion object {
            @JvmField val CREATOR = Bundleable.Creator { AdGroup(0L, -1, IntArray(0), emptyArray(), LongArray(0), 0L, false) }

            @JvmStatic fun keyForField(field: Int): String = Bundleable.key(field)
        }
    }

    companion object {
        @JvmStatic fun keyForField(field: Int): String = Bundleable.key(field)
    }
}
