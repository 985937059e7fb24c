// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a listener and its token).
package listeners

interface Listener {
    fun onEvent()

    class Token
}
