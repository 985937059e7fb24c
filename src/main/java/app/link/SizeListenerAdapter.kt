package app.link

import app.home.CountChangeListener

class SizeListenerAdapter<T>(listener: CountChangeListener) : u3af9.u1228_2 {
    val listener: FileSizeCalculator.FileSizeListener = listener

    override fun accept(t: Any?) {
        // A null value or one that is not a Number throws here instead of reaching the listener.
        val totalSize = (t as Number).toLong()
        listener.onSizeChanged(totalSize)
    }
}
