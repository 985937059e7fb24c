// Stand-in for an SDK-internal codec selector (its scoring).
package codec

interface CodecSelector {
    fun interface ScoreProvider<T> {
        fun getScore(codecInfo: T): Int
    }

    class QueryException(message: String?) : Exception(message)
}
