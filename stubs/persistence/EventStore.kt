// Stand-in for the transport runtime's SQLite event store (its database, clock and context lookup).
package persistence

import android.database.sqlite.SQLiteDatabase
import transport.TransportContext

abstract class EventStore(@JvmField val clock: Clock) {
    abstract fun getDb(): SQLiteDatabase

    fun interface Function<T, R> {
        fun apply(t: T): R
    }

    fun interface Clock {
        fun getTime(): Long
    }

    companion object {
        @JvmStatic fun getContextId(db: SQLiteDatabase, context: TransportContext): Long? = null
    }
}
