// Stand-in for the track selector of the ExoPlayer copy bundled in an SDK (its track candidates).
package selection

import com.google.common.collect.ImmutableList
import com.google.common.collect.Ordering
import com.google.android.exoplayer2.source.TrackGroup

open class TrackSelector {
    open class Parameters

    open class TrackCandidate(rendererIndex: Int, group: TrackGroup, index: Int, parameters: Parameters?, support: Int, label: String?)

    interface TrackInfo {
        fun interface Factory<T> {
            fun buildTracks(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): ImmutableList<T>
        }
    }

    companion object {
        @JvmField val VALUE_ORDER: Ordering<Int> = Ordering.natural()
    }
}
