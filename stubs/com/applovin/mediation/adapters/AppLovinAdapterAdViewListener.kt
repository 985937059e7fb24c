// Stand-in for AppLovin MAX's AppLovin adapter (the static member is the body of its ad-view listener).
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

open class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic fun 䇄(x: AppLovinAdapterAdViewListener?, ad: AppLovinAd?) {}
    }
}
