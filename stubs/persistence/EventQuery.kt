// Stand-in for the transport runtime's SQLite event store (loading a batch of events).
package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import transport.Session

abstract class EventQuery(@JvmField val config: Config) {
    abstract fun loadEvents(db: SQLiteDatabase, session: Session, limit: Int): MutableList<StoredEventRecord>

    fun interface Config {
        fun eventLimit(): Int
    }

    fun interface DatabaseFunction {
        fun apply(database: Any?): Any
    }

    open class Metadata(@JvmField val name: String, @JvmField val value: String)

    fun interface CursorFunction<T> {
        fun apply(cursor: Cursor): T
    }

    companion object {
        /** Runs the function over the cursor and closes it. */
        @JvmStatic fun <T> withCursor(cursor: Cursor, function: CursorFunction<T>): T = cursor.use { function.apply(it) }
    }
}
