// Stand-in for the transport runtime's dropped-event record.
package metrics

class DroppedEvent {
    enum class Reason { MESSAGE_TOO_OLD, INVALID_PAYLOD }
}
