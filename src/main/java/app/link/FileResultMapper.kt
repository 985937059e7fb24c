/*
 * Maps each RxJava item, cast to File, to the total that FileSizeCalculator.calculateSize gathers
 * into a fresh accumulator, reporting through the stored listener.
 */
package app.link

import app.home.CountChangeListener
import io.reactivex.functions.Function
import java.io.File

class FileResultMapper<T, R>(listener: CountChangeListener) : Function<Any, Any> {
    val listener: FileSizeCalculator.FileSizeListener = listener

    override fun apply(file: Any): Any {
        val accumulator = FileSizeCalculator.SizeAccumulator()
        // A non-File input throws ClassCastException here.
        FileSizeCalculator.calculateSize(file as File, accumulator, this.listener)
        return accumulator.total
    }
}
