// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a result holder).
package results

fun interface ResultHolder {
    fun result(): Any?
}
