// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a video color info.
package video

import media.Bundleable

open class ColorInfo(@JvmField val colorSpace: Int, @JvmField val colorRange: Int, @JvmField val colorTransfer: Int, @JvmField val hdrStaticInfo: ByteArray?) : Bundleable {
    companion object {
        @JvmStatic fun keyForField(field: Int): String = Bundleable.key(field)
    }
}
