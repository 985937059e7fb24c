// Stand-in for an internal of the Chartboost SDK (the static members are the bodies of its banner callbacks).
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback

object o1 {
    @JvmStatic fun a(callback: BannerCallback, ad: Banner) {}
    @JvmStatic fun b(callback: BannerCallback, ad: Banner) {}
    @JvmStatic fun d(callback: BannerCallback?, ad: Banner?) {}
}
