// Stand-in for an internal of the AppLovin SDK (the static members are the bodies of its listener tasks).
package com.applovin.impl.sdk.utils

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener

object m {
    @JvmStatic fun ᑘ(listener: AppLovinNativeAdEventListener, ad: AppLovinNativeAd) {}
    @JvmStatic fun ᗞ(listener: AppLovinAdVideoPlaybackListener?, ad: AppLovinAd?) {}
}
