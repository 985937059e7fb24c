// Stand-in for an internal of the Chartboost SDK (the static member is the body of its rewarded callback).
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback

object m9 {
    @JvmStatic fun b(callback: RewardedCallback?, ad: Rewarded?) {}
}
