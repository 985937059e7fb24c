// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a track selection override.
package trackselection

import media.Bundleable

open class TrackSelectionOverride : Bundleable {
    companion object {
        @JvmField val CREATOR = Bundleable.Creator { TrackSelectionOverride() }
    }
}
