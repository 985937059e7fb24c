// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a media item's live and clipping configuration.
package media

open class MediaItem {
    open class LiveConfiguration(
        @JvmField val targetOffsetMs: Long, @JvmField val minOffsetMs: Long, @JvmField val maxOffsetMs: Long,
        @JvmField val minPlaybackSpeed: Float, @JvmField val maxPlaybackSpeed: Float,
    ) : Bundleable {
        companion object {
            @JvmStatic fun keyForField(field: Int): String = Bundleable.key(field)
        }
    }

    open class ClippingConfiguration {
        open class Builder {
            @JvmField var startPositionMs = 0L
            @JvmField var endPositionMs = Long.MIN_VALUE
            @JvmField var relativeToLiveWindow = false
            @JvmField var relativeToDefaultPosition = false
            @JvmField var startsAtKeyFrame = false
        }

        companion object {
            @JvmStatic fun keyForField(field: Int): String = Bundleable.key(field)
        }
    }

    open class ClippingProperties(@JvmField val builder: ClippingConfiguration.Builder) : Bundleable
}
