// Stand-in for the transport runtime's synchronization guard (its critical sections).
package guard

interface SynchronizationLock {
    fun interface CriticalSection<T> {
        fun execute(): T
    }
}
