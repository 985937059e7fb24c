// Stand-in for the track group of the ExoPlayer copy bundled in an SDK, whose formats its track selector reads directly.
package source

import com.google.android.exoplayer2.Format

open class TrackGroup(@JvmField val formats: Array<Format>) {
    @JvmField val length = formats.size
}
