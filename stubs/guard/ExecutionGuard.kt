// Stand-in for the transport runtime's synchronization guard (its critical sections), as com.applovin.exoplayer2.listeners.ListenerDispatcher names it.
package guard

interface ExecutionGuard {
    fun interface Block<T> {
        fun execute(): T
    }
}
