// Stand-in for an SDK-internal listener host (its callback).
package events

interface CallbackHost {
    fun interface Callback {
        fun invoke(p1: Any?)
    }
}
