// Stand-in for an internal of the AppLovin SDK (its SDK instance; the static members are the bodies of its tasks).
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinSdk

open class n {
    companion object {
        @JvmStatic fun 㟓(x: n) {}
        @JvmStatic fun 䇄(x: n?, listener: AppLovinSdk.SdkInitializationListener?) {}
        @JvmStatic fun ϥ(x: n?, message: String?) {}
    }
}
