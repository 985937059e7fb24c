// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a converter).
package functions

fun interface Converter {
    fun apply(value: Any?): Any?
}
