// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): its argument check.
package util

object Assertions {
    @JvmStatic fun checkArgument(condition: Boolean) {
        require(condition)
    }
}
