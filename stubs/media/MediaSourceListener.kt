// Stand-in for an SDK-internal media source event listener and its dispatcher.
package media

fun interface MediaSourceListener {
    fun onEvent(windowIndex: Int, mediaPeriodId: Any?)

    open class EventDispatcher(@JvmField val windowIndex: Int, @JvmField val mediaPeriodId: Any?)
}
