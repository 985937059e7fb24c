package app.ads2

import android.content.Context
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
     * Banner and splash ads share the OpenAppLoader return type.
     */
    fun createBannerAd(context: Context?, request: AdRequestInfo?): OpenAppLoader
    fun createInterstitialAd(context: Context?, request: AdRequestInfo?): RewardLoader
    fun createNativeAd(context: Context?, request: AdRequestInfo?, appearance: NativeAdRenderer?): AdProvider
    fun createRewardedAd(context: Context?, request: AdRequestInfo?): InterstitialLoader
    fun createSplashAd(context: Context?, request: AdRequestInfo?): OpenAppLoader
    /**
     * PlatformInitCallback forwards only the first result to onResult, so repeated calls are
     * absorbed.
     */
    fun initialize(context: Context?, callback: PlatformInitCallback?)
}
