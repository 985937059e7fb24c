// Stand-in for an SDK-internal event dispatcher whose events the merged-lambda classes implement.
package dispatch

interface EventDispatcher {
    fun interface Event<T> {
        fun invoke(p1: T)
    }
}
