// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): its timestamp converter.
package extractor

open class BinarySearchSeeker {
    fun interface SeekTimestampConverter {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}
