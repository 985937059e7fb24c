// Stand-in for an SDK-internal result listener.
package database

import task.TaskResult

open class EventDatabase {
    open class Listener(@JvmField val database: Database)

    interface Database {
        fun onResult(result: TaskResult)
        fun onError(error: Exception)
    }
}
