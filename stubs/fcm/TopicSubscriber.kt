// Stand-in for Firebase Messaging's topic subscriber (its pending operations and sync).
package fcm

open class TopicSubscriber(@JvmField val store: Store) {
    @JvmField var syncScheduled = false

    open fun scheduleSync(delaySeconds: Long) {
        syncScheduled = true
    }

    fun interface Store {
        fun nextOperation(): Any?
    }
}
