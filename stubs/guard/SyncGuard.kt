// Stand-in for the transport runtime's synchronization guard (its critical section).
package guard

interface SyncGuard {
    fun interface Section {
        fun execute(): Any?
    }
}
