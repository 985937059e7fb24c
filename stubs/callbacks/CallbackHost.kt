// Stand-in for an SDK-internal listener host (its mapper).
package callbacks

interface CallbackHost {
    fun interface Mapper {
        fun apply(o: Any?): Any?
    }
}
