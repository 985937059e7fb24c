// Stand-in for an SDK's argument checks.
package util

object Checks {
    @JvmStatic fun checkArgument(condition: Boolean) {
        require(condition)
    }
}
