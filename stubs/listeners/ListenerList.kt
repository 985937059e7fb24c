// Stand-in for an SDK-internal listener list (its event).
package listeners

interface ListenerList {
    fun interface Callback {
        fun invoke(listener: Any?)
    }
}
