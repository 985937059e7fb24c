// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): the track selection overrides.
package trackselection

import media.Bundleable

open class TrackSelectionOverrides(@JvmField val overrides: List<TrackSelectionOverride>) : Bundleable
