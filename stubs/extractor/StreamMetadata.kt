// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK: a stream's time base and duration.
package extractor

open class StreamMetadata(@JvmField val timeBase: Long, @JvmField val duration: Long)
