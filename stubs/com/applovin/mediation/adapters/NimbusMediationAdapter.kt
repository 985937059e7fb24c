// Stand-in for AppLovin MAX's Nimbus adapter (the static member is the body of its ad-view listener).
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

open class NimbusMediationAdapter {
    open class NimbusAdapterAdViewListener {
        companion object {
            @JvmStatic fun 䇄(x: NimbusAdapterAdViewListener, ad: AppLovinAd) {}
        }
    }
}
