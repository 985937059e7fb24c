// Stand-in for Firebase's event source (registering handlers).
package events

fun interface EventSource {
    fun register(handler: EventHandler)
}
