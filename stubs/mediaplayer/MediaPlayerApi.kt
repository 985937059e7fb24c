// Stand-in for an SDK-internal media player's event listener.
package mediaplayer

interface MediaPlayerApi {
    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
        fun onAvailableCommandsChanged(commands: Any?)
    }
}
