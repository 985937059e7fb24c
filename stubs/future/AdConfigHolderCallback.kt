// Stand-in for an SDK-internal future callback holding its settable future.
package future

open class AdConfigHolderCallback(@JvmField val holder: Holder) : AdConfigHolder.Callback {
    interface Holder {
        fun set(value: Any?): Boolean
        fun setException(error: Throwable): Boolean
    }
}
