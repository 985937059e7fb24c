// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its tasks).
package com.applovin.impl.adview

import com.applovin.sdk.AppLovinAd

open class q {
    companion object {
        @JvmStatic fun 㟓(x: q?, ad: AppLovinAd?) {}
    }
}
