/*
 * Sets AdManager.initialized to true whatever Boolean it receives.
 */
package app.ads3

object FlagSettingLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        AdManager.initialized = true
    }
}
