// Stand-in for an internal of the AppLovin SDK (the static members are the bodies of its tasks).
package com.applovin.impl.adview

import com.applovin.sdk.AppLovinAd

open class b {
    companion object {
        @JvmStatic fun ῇ(x: b) {}
        @JvmStatic fun 㾉(x: b, ad: AppLovinAd) {}
    }
}
