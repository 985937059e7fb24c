/*
 * Drives a MAX rewarded ad through the same load, show and event-forwarding flow as the
 * interstitial adapter, but obtains the ad through MaxRewardedAd.getInstance. Loaded metadata is
 * tagged "Reward". load reads the placement from the request and registers both the SDK listener
 * and the revenue listener before calling loadAd. The three reward-specific callbacks have empty
 * bodies, so video start, video completion and reward grants never reach the FullAdListener.
 */
package app.ads.max

import android.app.Activity
import android.content.Context
import app.ads.listener.FullAdListener as AdEventCallback
import ads.adapter.RewardLoader
import app.ads.listener.PaidEventListener as PaidEventCallback
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads.info.AdInfo
import app.ads2.AdPlatform
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * Adapts a MaxRewardedAd to RewardLoader and forwards each SDK event to the FullAdListener given
 * through setAdListener. If that listener is not set before load, events are dropped.
 */
class MaxRewardedAdapter(
    private val factory: AdPlatform
) : RewardLoader {
    private var rewardedAd: MaxRewardedAd? = null
    private var listener: FullAdListener? = null
    private var adData: AdInfo? = null
    var loadCallback: PaidEventListener? = null

    /**
     * True only while a loaded ad is held; show clears it, so this turns false after every
     * display.
     */
    override fun isReady(): Boolean = rewardedAd?.isReady == true

    override fun setPaidListener(callback: PaidEventCallback) {
        this.loadCallback = callback
    }

    /**
     * A non-Activity context fails at once with code 0 and sends no SDK request.
     */
    override fun load(context: Context, request: AdRequestInfo) {
        if (context !is Activity) {
            listener?.onAdLoadFailed(AdError2("context must activity", 0), request)
            return
        }

        // Each load calls setListener and setRevenueListener again on the returned instance, so
        // the latest request is the one captured in the callbacks.
        rewardedAd = MaxRewardedAd.getInstance(request.placementId, context).apply {
            setListener(object : MaxRewardedAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    // Filled only on a successful load; networkName falls back to an empty string
                    // when MAX reports none.
                    adData = AdInfo(factory.name, request.placementId).apply {
                        networkName = ad.networkName?:""
                        version = factory.version
                        adType = "Reward"
                    }
                    listener?.onAdLoaded(this@MaxRewardedAdapter, request)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    listener?.onAdLoadFailed(AdError2("max ${error.message}", error.code), request)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    listener?.onAdShowFailed(AdError2("${error.message} max", error.code))
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    listener?.onImpression()
                }

                override fun onAdHidden(ad: MaxAd) {
                    listener?.onClose()
                }

                override fun onAdClicked(ad: MaxAd) {
                    listener?.onClicked()
                }

                // These three callbacks do nothing, so anyone needing a reward signal gets none
                // from this adapter.
                override fun onRewardedVideoStarted(ad: MaxAd) {
                }

                override fun onRewardedVideoCompleted(ad: MaxAd) {
                }

                override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {

                }
            })
            // Paid events are routed by this adapter as source to loadCallback and are independent
            // of the FullAdListener.
            setRevenueListener { ad ->
                loadCallback?.onPaid(this@MaxRewardedAdapter, ad)
            }
            loadAd()
        }
    }

    override fun show(activity: Activity) {
        rewardedAd?.showAd()
        // After this, show does nothing and isReady is false until load runs again.
        rewardedAd = null
    }

    override fun getResponseInfo(): AdInfo? = adData

    override fun setAdListener(callback: AdEventCallback) {
        listener = callback
    }
}
