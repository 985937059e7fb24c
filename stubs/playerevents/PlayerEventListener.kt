// Stand-in for an SDK-internal player event listener.
package playerevents

interface PlayerEventListener {
    fun onResumed()
    fun onPaused()
    fun onLoaded()
    fun onRemoved()
    fun onRestored()
    fun onReleased()
    fun onAcquired()
    fun onCleared()
}
