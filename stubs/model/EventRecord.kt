// Stand-in for the transport runtime's persisted event.
package model

open class EventRecord(@JvmField val id: Long) {
    fun id(): Long = id
}
