// Stand-in for an SDK-internal player's playback info.
package player

open class PlaybackInfo
