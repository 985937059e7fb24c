// Stand-in for Firebase's delayed event source (its current source and the handlers it holds back).
package events

open class AdLoader2 {
    @JvmField var kind: EventSource = DisabledEventSource()
    @JvmField val list: MutableList<EventHandler> = ArrayList()
}
