// Stand-in for an SDK-internal error notifier (its listener).
package errors

interface ErrorNotifier {
    fun interface Listener {
        fun onError(error: Exception)
    }
}
