/*
 * Connects the AppLovin MAX SDK to the app's AdPlatform contract: initialize starts the SDK once,
 * and each create method returns a wrapper that keeps a reference to this provider, which reads
 * its name and version for ad info. The shared state is two flags. initStarted blocks repeat
 * initialization, and enabled becomes true only inside the SDK's init completion block.
 */
package app.ads.max

import android.content.Context
import app.ads.AdRequestInfo
import app.ads2.AdPlatform
import app.ads2.AdPlatforms
import app.ads2.PlatformInitCallback
import app.ads4.AdProvider
import app.ads4.NativeAdRenderer
import ads.adapter.InterstitialLoader
import ads.adapter.OpenAppLoader
import ads.adapter.RewardLoader
import com.applovin.sdk.AppLovinSdk

class MaxAdProvider : AdPlatform {
    override val version: String
        get() = "11.11.1"
    override val name: String
        get() = "max"
    var enabled: Boolean = false
    /**
     * The callback can fire twice: once with true when the SDK finishes, and once after the 2000
     * ms delay with whatever enabled holds then. Callers must tolerate a second call.
     */
    override fun initialize(context: Context, callback: PlatformInitCallback) {
        // Any second call returns here without touching its callback, so only the first caller's
        // callback is ever notified.
        if (initStarted) {
            return
        }
        initStarted = true
        AppLovinSdk.getInstance(context).mediationProvider = "max"
        AppLovinSdk.initializeSdk(context.applicationContext) {
            enabled = true
            callback(true)
        }
        // If the SDK is still initializing at 2000 ms, this reports false. Later creator calls
        // start succeeding once the SDK completion sets enabled.
        AdPlatforms.mainHandler.postDelayed({
            callback(enabled)
        }, 2000L)
    }

    override fun createInterstitialAd(
        context: Context,
        request: AdRequestInfo
    ): InterstitialLoader? {
        // Until init completes, creators return null, except createSplashAd, which always returns
        // a wrapper.
        return if (enabled) MaxInterstitialAdapter(this) else null
    }

    override fun createRewardedInterstitialAd(
        context: Context,
        request: AdRequestInfo
    ): InterstitialLoader? {
        return if (enabled) MaxRewardedInterstitialWrapper(this) else null
    }

    override fun createSplashAd(
        context: Context,
        request: AdRequestInfo
    ): OpenAppLoader? {
        return MaxAppOpenWrapper(this)
    }

    override fun createRewardedAd(
        context: Context,
        request: AdRequestInfo
    ): RewardLoader? {
        return if (enabled) MaxRewardedAdapter(this) else null
    }

    override fun createNativeAd(
        context: Context,
        request: AdRequestInfo,
        render: NativeAdRenderer
    ): AdProvider? {
        return if (enabled) MaxNativeAdWrapper(this, render) else null
    }

    /**
     * Set before the SDK call, so a repeat initialize made while the SDK is still initializing
     * also returns early.
     */
    var initStarted = false
}
