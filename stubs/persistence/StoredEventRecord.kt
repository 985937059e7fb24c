// Stand-in for the transport runtime's persisted event (id, context, event).
package persistence

import transport.Session

open class StoredEventRecord(@JvmField val id: Long, @JvmField val session: Session, @JvmField val event: Event) {
    fun id(): Long = id

    fun session(): Session = session

    fun event(): Event = event

    open class Event(@JvmField val metadata: Map<String, String>) {
        fun toBuilder(): Builder = Builder(HashMap(metadata))
    }

    open class Builder(@JvmField val metadata: MutableMap<String, String>) {
        fun addMetadata(name: String, value: String): Builder {
            metadata[name] = value
            return this
        }

        fun build(): Event = Event(metadata)
    }
}
