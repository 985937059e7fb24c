// Stand-in for an SDK-internal listener host (its callback).
package callback

interface CallbackHost {
    fun interface Callback {
        fun invoke(p1: Any?)
    }
}
