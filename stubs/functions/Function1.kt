// Stand-in for an SDK's one-argument callback.
package functions

fun interface Function1<P, R> {
    fun invoke(p: P): R
}
