// Stand-in for an SDK-internal player (its listener).
package player

interface PlaybackPlayer {
    interface Listener {
        fun onMediaMetadataChanged(info: MediaInfo) {}
        fun onCues(cues: List<Any?>) {}
    }
}
