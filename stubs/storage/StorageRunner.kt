// Stand-in for the transport runtime's store task (its event store).
package storage

import model.EventRecord

open class StorageRunner(@JvmField val store: Store) {
    fun interface Store {
        fun persist(record: EventRecord?): Any?
    }
}
