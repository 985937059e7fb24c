// Stand-in for androidx.concurrent's future completer, as an SDK names it.
package concurrent

interface FutureAdapter {
    interface Completer {
        fun set(value: Any?): Boolean
        fun setException(error: Throwable): Boolean
    }
}
