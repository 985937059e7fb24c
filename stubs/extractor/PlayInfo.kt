// Stand-in for ExoPlayer's seek map, as an SDK copy names it.
package extractor

interface PlayInfo {
    fun getDurationUs(): Long
    fun isSeekable(): Boolean

    open class Unseekable(@JvmField val durationUs: Long) : PlayInfo {
        override fun getDurationUs(): Long = durationUs
        override fun isSeekable(): Boolean = false
    }
}
