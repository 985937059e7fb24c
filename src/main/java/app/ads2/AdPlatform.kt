package app.ads2

import android.content.Context
import ads.adapter.AdLoader2
import ads.adapter.InterstitialLoader
import ads.adapter.OpenAppLoader
import ads.adapter.RewardLoader
import app.ads.AdRequestInfo
import app.ads4.AdProvider
import app.ads4.NativeAdRenderer

interface AdPlatform {
    val name: String
    val version: String
    /**
     * A platform that can't serve a format (yet) returns null, which the waterfall counts as a
     * failed source.
     */
    fun createRewardedInterstitialAd(context: Context, request: AdRequestInfo): AdLoader2?
    fun createInterstitialAd(context: Context, request: AdRequestInfo): InterstitialLoader?
    fun createNativeAd(context: Context, request: AdRequestInfo, appearance: NativeAdRenderer): AdProvider?
    fun createRewardedAd(context: Context, request: AdRequestInfo): RewardLoader?
    fun createSplashAd(context: Context, request: AdRequestInfo): OpenAppLoader?
    /**
     * PlatformInitCallback forwards only the first result to onResult, so repeated calls are
     * absorbed.
     */
    fun initialize(context: Context, callback: PlatformInitCallback)
}
