/*
 * Adds the byte length of every regular file under a path into a caller-owned SizeAccumulator,
 * walking directories depth-first and calling onFileVisited once per file. onSizeChanged is
 * declared on the listener, but calculateSize never calls it.
 */
package app.link

import java.io.File

object FileSizeCalculator {
    fun calculateSize(file: File, sizeHolder: SizeAccumulator, listener: FileSizeListener) {
        try {
            if (file.isFile) {
                sizeHolder.total += file.length()
                listener.onFileVisited()
            } else {
                // listFiles gives null when the path can't be listed, so such an entry adds
                // nothing. Example: a.txt (100 bytes) plus sub/b.txt (50 bytes) adds 150 to total
                // and calls onFileVisited twice.
                file.listFiles()?.let { files ->
                    if (files.isNotEmpty()) {
                        for (i in files) {
                            calculateSize(i, sizeHolder, listener)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Each recursive call has its own catch, so a failing entry is logged and its siblings
            // are still counted.
            e.printStackTrace()
        }
    }

    interface FileSizeListener {
        fun onFileVisited()
        fun onSizeChanged(size: Long)
    }

    class SizeAccumulator {
        var total = 0L
    }
}
