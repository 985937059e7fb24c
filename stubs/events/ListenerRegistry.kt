// Stand-in for an SDK-internal player's listener set (its events).
package events

interface ListenerRegistry {
    fun interface Event<T> {
        fun invoke(p1: T)
    }

    fun interface CompletionEvent<T> {
        fun onEventsDispatched(listener: T, flags: EventFlags)
    }
}
