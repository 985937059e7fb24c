// Stand-in for an SDK-internal event sender's retry state.
package events

object RetryState {
    @JvmField val acceptedCodes = intArrayOf(200)
    @JvmField val retryCodes = intArrayOf(500, 502, 503, 504)
    @JvmStatic var retryCount = 0
    private val pending = ArrayList<Any?>()

    @JvmStatic fun pendingEvents(): MutableList<Any?> = pending
}
