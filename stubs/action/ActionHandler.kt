// Stand-in for the transport runtime's synchronization guard (its critical section).
package action

interface ActionHandler {
    fun interface Callback {
        fun execute(): Any?
    }
}
