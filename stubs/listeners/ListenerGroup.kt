// Stand-in for an SDK-internal listener group whose events the merged-lambda classes implement.
package listeners

interface ListenerGroup {
    fun interface Event<T> {
        fun invoke(p1: T)
    }
}
