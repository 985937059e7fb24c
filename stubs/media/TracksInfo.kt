// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a track group's selection info.
package media

import source.TrackGroup

open class TracksInfo {
    open class TrackGroupInfo(
        @JvmField val trackGroup: TrackGroup, @JvmField val adaptiveSupported: Boolean,
        @JvmField val trackSupport: IntArray, @JvmField val trackSelected: BooleanArray,
    ) : Bundleable {
        companion object {
            @JvmStatic fun keyForField(field: Int): String = Bundleable.key(field)
        }
    }
}
