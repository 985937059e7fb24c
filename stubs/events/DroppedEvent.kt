// Stand-in for the transport runtime's dropped-event record (its reasons).
package events

open class DroppedEvent {
    enum class Reason { MAX_RETRIES_REACHED }
}
