// Stand-in for an SDK-internal audio event dispatcher.
package audio

open class AudioEventListener {
    open class EventDispatcher(@JvmField val listener: Listener)

    fun interface Listener {
        fun onEvent(value: String?)
    }
}
