// Stand-in for the transport runtime's uploader (its event store and dropped-event counter).
package upload

import transport.TransportTarget

open class EventUploader(@JvmField val eventStore: Store, @JvmField val dropCounter: DropCounter) {
    interface Store {
        fun loadBatch(target: TransportTarget?): Any?
    }

    interface DropCounter {
        fun recordDropped(count: Long, reason: metrics.DroppedEvent.Reason, logSource: String?)
    }
}
