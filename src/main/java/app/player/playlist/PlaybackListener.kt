/*
 * Callbacks a playback UI fires for transport, seek and shuffle actions.
 */
package app.player.playlist

interface PlaybackListener {

    fun onPlayPause()
    fun onPrevious()
    fun onNext()
    fun onStop()
    fun onSeekEvent(event: Int, value: Int)
    fun onShuffleToggled(enabled: Boolean)
}
