// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a rating.
package media

open class ThumbRating(@JvmField val isThumbsUp: Boolean, @JvmField val rated: Boolean) : Rating() {
    constructor() : this(false, false)
    constructor(isThumbsUp: Boolean) : this(isThumbsUp, true)

    companion object {
        @JvmField val CREATOR = Bundleable.Creator { ThumbRating() }

        @JvmStatic fun keyForField(field: Int): String = Bundleable.key(field)
    }
}
