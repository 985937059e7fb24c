/*
 * Creates AdMob-backed adapters for each ad format and starts the Mobile Ads SDK at most once per
 * factory instance. Each create call ignores its context and request info and returns a fresh
 * adapter holding this factory, from which the adapter later reads name and version when it fills
 * AdInfo after a load.
 */
package ads.admob

import android.content.Context
import app.ads.AdRequestInfo
import app.ads2.AdPlatform
import app.ads2.PlatformInitCallback
import app.ads4.AdProvider
import app.ads4.NativeAdRenderer
import ads.adapter.InterstitialLoader
import ads.adapter.OpenAppLoader
import ads.adapter.RewardLoader
import com.google.android.gms.ads.MobileAds

class AdmobFactory : AdPlatform {

    /**
     * Set before the SDK call, so a repeated initialize returns at once and its callback is never
     * passed on.
     */
    private var initialized = false

    override val name: String get() {
        return "admob"
    }

    override val version: String get() {
        // Fixed string copied into each AdInfo after a load; it is not read from the SDK.
        return "22.0.0"
    }

    override fun createInterstitialAd(
        context: Context,
        requestInfo: AdRequestInfo
    ): InterstitialLoader {
        return AdMobInterstitialAdapter(this)
    }

    override fun createRewardedAd(
        context: Context,
        requestInfo: AdRequestInfo
    ): RewardLoader {
        return RewardedAdAdapter(this)
    }

    override fun createSplashAd(context: Context, requestInfo: AdRequestInfo): OpenAppLoader {
        return AppOpenAdAdapter(this)
    }

    override fun createRewardedInterstitialAd(context: Context, requestInfo: AdRequestInfo): RewardLoader {
        return RewardedInterstitialAdAdapter(this)
    }

    override fun createNativeAd(
        context: Context,
        requestInfo: AdRequestInfo,
        render: NativeAdRenderer
    ): AdProvider {
        return NativeAdAdapter(this, render)
    }

    override fun initialize(cxt: Context, callback: PlatformInitCallback) {
        if (initialized) return
        initialized = true
        MobileAds.initialize(cxt.applicationContext, InitListener(callback))
    }
}
