// Stand-in for an SDK-internal countdown: a lock, a pending count, and its completion.
package config

open class AdConfig {
    @JvmField val lock = Any()
    @JvmField var finished = false
    @JvmField var pendingCount = 0L

    open fun fail(error: Exception) {
        finished = true
    }

    open fun complete() {
        finished = true
    }
}
