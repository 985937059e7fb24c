// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a track group, whose formats its track selector reads directly.
package source

import com.google.android.exoplayer2.Format
import media.Bundleable

open class TrackGroup(@JvmField val formats: Array<Format>) : Bundleable {
    @JvmField val length = formats.size

    companion object {
        @JvmField val CREATOR = Bundleable.Creator { TrackGroup(emptyArray()) }
    }
}
