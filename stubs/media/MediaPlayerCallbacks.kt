// Stand-in for an SDK-internal media player wrapper's listeners.
package media

interface MediaPlayerCallbacks {
    fun interface ErrorListener {
        fun onError(what: Int)
    }

    fun interface InfoListener {
        fun onInfo(player: IjkPlayerWrapper, what: Int, extra: Int): Boolean
    }
}
