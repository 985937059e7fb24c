// Stand-in for the transport runtime's local event store (its dropped-event record and its functions).
package persistence

import events.DroppedEvent

open class LocalEventStore {
    open fun recordDropped(id: Int, reason: DroppedEvent.Reason, name: String?) {}

    fun interface StoreFunction {
        fun apply(result: Any?): Any?
    }

    fun interface StoreProducer {
        fun produce(): Any?
    }
}
