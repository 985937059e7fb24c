/*
 * Adapts an Rx Consumer to a size listener, forwarding each emitted number to onSizeChanged as a
 * Long.
 */
package app.link

import app.home.CountChangeListener
import io.reactivex.functions.Consumer

class SizeListenerAdapter<T>(listener: CountChangeListener) : Consumer<Any?> {
    val listener: FileSizeCalculator.FileSizeListener = listener

    override fun accept(t: Any?) {
        // A null or non-Number item fails this cast and throws.
        val totalSize = (t as Number).toLong()
        listener.onSizeChanged(totalSize)
    }
}
