// Stand-in for the transport runtime's SQLite event store (its functions).
package persistence

interface SQLiteEventStore {
    fun interface Function<T, R> {
        fun apply(t: T): R
    }
}
