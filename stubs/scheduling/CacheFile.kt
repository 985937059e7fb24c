// Stand-in for the transport runtime's metrics holder (its counters and event store).
package scheduling

open class CacheFile(@JvmField val stats: Stats, @JvmField val eventStore: EventStore) {
    fun interface EventStore {
        fun commit(events: Iterable<*>)
    }

    fun interface Stats {
        fun reset()
    }
}
