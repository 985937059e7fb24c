// Stand-in for an SDK's no-argument callback.
package functions

fun interface Function0<R> {
    fun invoke(): R
}
