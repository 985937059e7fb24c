// Stand-in for the transport runtime's transport context (its event priority).
package transport

import types.EventType

open class Session(@JvmField val type: EventType) {
    fun eventType(): EventType = type

    fun withEventType(type: EventType): Session = Session(type)
}
