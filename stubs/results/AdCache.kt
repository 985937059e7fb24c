// Stand-in for an SDK-internal result listener.
package results

fun interface AdCache {
    fun onResult(result: Any?)
}
