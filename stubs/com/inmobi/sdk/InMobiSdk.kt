// Stand-in for the InMobi SDK (not served); the static members are the bodies of its init tasks.
package com.inmobi.sdk

object InMobiSdk {
    @JvmStatic fun b() {}
    @JvmStatic fun c(listener: SdkInitializationListener, accountId: String) {}
}
