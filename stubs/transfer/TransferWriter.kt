// Stand-in for an SDK-internal cache writer (its progress listener).
package transfer

interface TransferWriter {
    fun interface ProgressListener {
        fun onProgress(length: Long, cached: Long, newlyCached: Long)
    }
}
