package app.link

import app.home.CountChangeListener
import app.rx.Transformer
import java.io.File

class FileResultMapper<T, R>(listener: CountChangeListener) : Transformer {
    val listener: FileSizeCalculator.SizeListener = listener

    /**
     * Each call uses a fresh accumulator so totals never carry over; non-File input fails the
     * cast.
     */
    override fun apply(file: Any): Any {
        val accumulator = FileSizeCalculator.SizeAccumulator()
        FileSizeCalculator.calculateSize(file as File, accumulator, this.listener)
        return accumulator.total
    }
}
