// Stand-in for an SDK-internal result callback.
package results

fun interface ResultCallback {
    fun invoke(result: Boolean)
}
