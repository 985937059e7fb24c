// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a failure a future completes with).
package errors

open class FailureInfo(message: String?) : Exception(message)
