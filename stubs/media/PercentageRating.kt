// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a rating.
package media

open class PercentageRating(@JvmField val percent: Float) : Rating() {
    constructor() : this(-1f)

    companion object {
        @JvmField val CREATOR = Bundleable.Creator { PercentageRating() }
    }
}
