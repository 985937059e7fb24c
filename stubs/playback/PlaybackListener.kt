// Stand-in for an SDK-internal player listener.
package playback

interface PlaybackListener {
    fun onEvent()
    fun onStart()
    fun onEnd()
    fun onPlaybackStarted()
    fun onPlaybackPrepared()
    fun onPlaybackEnded()

    class Dispatcher
}
