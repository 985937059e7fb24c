// Stand-in for an SDK-internal media player's playback state.
package mediaplayer

open class PlaybackInfo(@JvmField val playWhenReady: Boolean, @JvmField val playbackState: Int)
