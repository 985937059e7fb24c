// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a result sink).
package sinks

fun interface ResultSink {
    fun accept(result: Any?)
}
