// Stand-in for an SDK-internal player.
package playback

open class Playback
