// Stand-in for an SDK-internal player's listener set (its event).
package player

interface ListenerRegistry {
    fun interface Event {
        fun invoke(listener: Any?)
    }
}
