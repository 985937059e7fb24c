// Stand-in for the Facebook SDK's feature flags.
package sdk

object SdkFlags {
    @JvmStatic fun isEnabled(): Boolean = false
}
