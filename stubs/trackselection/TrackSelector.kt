// Stand-in for the track selector of the ExoPlayer copy bundled in an SDK (its video track infos).
package trackselection

import com.google.common.collect.ImmutableList
import source.TrackGroup

open class TrackSelector {
    open class Parameters(
        @JvmField val viewportWidth: Int,
        @JvmField val viewportHeight: Int,
        @JvmField val viewportOrientationMayChange: Boolean,
    )

    open class VideoTrackInfo(
        rendererIndex: Int, group: TrackGroup, index: Int, parameters: Parameters,
        formatSupport: Int, rendererSupport: Int, isWithinViewport: Boolean,
    )

    interface TrackInfo {
        fun interface Factory<T> {
            fun create(rendererIndex: Int, group: TrackGroup, formatSupports: IntArray): ImmutableList<T>
        }
    }
}
