// Stand-in for the transport runtime's work initializer (its store and scheduler).
package scheduling

open class RecordSyncer(@JvmField val store: Store, @JvmField val scheduler: Scheduler) {
    fun interface Store {
        fun activeSessions(): List<Any?>
    }

    fun interface Scheduler {
        fun schedule(session: Any?, attempt: Int)
    }
}
