// Stand-in for the transport runtime's SQLite event store (its dropped-event counter).
package eventstore

open class SqliteEventStore {
    open fun recordDropped(count: Long, reason: metrics.DroppedEvent.Reason, logSource: String?) {}

    fun interface Function<T, R> {
        fun apply(t: T): R
    }
}
