// Stand-in for Firebase's event source before events are enabled.
package events

open class DisabledEventSource : EventSource {
    override fun register(handler: EventHandler) {}
}
