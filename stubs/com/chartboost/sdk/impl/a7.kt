// Stand-in for an internal of the Chartboost SDK (the static member is the body of its interstitial callback).
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback

object a7 {
    @JvmStatic fun c(callback: InterstitialCallback?, ad: Interstitial?) {}
}
