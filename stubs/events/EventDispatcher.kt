// Stand-in for an SDK-internal event dispatcher's listener.
package events

interface EventDispatcher {
    interface Listener {
        fun onReady()
        fun onReset()
    }
}
