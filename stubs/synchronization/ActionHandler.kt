// Stand-in for the transport runtime's synchronization guard (its critical section).
package synchronization

interface ActionHandler {
    fun interface Action {
        fun execute(): Any?
    }
}
