/*
 * Wraps a MAX rewarded interstitial as an InterstitialLoader. load requires an Activity, creates a
 * MaxRewardedInterstitialAd for the request's placement, forwards the SDK's load, display, hide,
 * click and failure events to the FullAdListener, and sends revenue to the PaidEventListener. A
 * successful load stores an AdInfo tagged "RewardInterstitial". show displays the ad and drops the
 * reference, so isReady is false until the next load.
 */
package app.ads.max

import android.app.Activity
import android.content.Context
import app.ads.AdError2 as AdErrorInfo
import app.ads.AdRequestInfo
import app.ads.info.AdInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads2.AdPlatform
import ads.adapter.InterstitialLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedInterstitialAd

class MaxRewardedInterstitialWrapper(
    val factory: AdPlatform
) : InterstitialLoader {
    var rewardedAd: MaxRewardedInterstitialAd? = null
    var listener: FullAdListener? = null
    var adInfo: AdInfo? = null

    /**
     * Reports false both before any load and after show, because show nulls the field.
     */
    override fun isReady(): Boolean =
        rewardedAd?.isReady ?: false
    var callback: PaidEventListener? = null

    override fun setPaidListener(paidListener: PaidEventListener) {
        callback = paidListener
    }

    override fun getResponseInfo(): AdInfo? =
        adInfo

    /**
     * When nothing is loaded, show does nothing visible. The listener still receives events from
     * an ad already shown, because the SDK listener captures this wrapper.
     */
    override fun show(activity: Activity) {
        rewardedAd?.also {
            it.showAd()
        }
        // 清理引用
        rewardedAd = null
    }

    override fun setAdListener(eventListener: FullAdListener) {
        this.listener = eventListener
    }

    override fun load(context: Context, request: AdRequestInfo) {
        // With a non-Activity context, failure is reported with code 0 and no SDK object is
        // created. Without a listener, nothing is reported.
        if (context !is Activity) {
            listener?.onAdLoadFailed(AdErrorInfo("context must activity", 0), request)
            return
        }
        val rewardedInterstitialAd = MaxRewardedInterstitialAd(request.placementId, context)
        rewardedInterstitialAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                adInfo = AdInfo(factory.name, request.placementId).also {
                    // A null network name is stored as an empty string.
                    it.networkName = ad.networkName ?: ""
                    it.version = factory.version
                    it.type = "RewardInterstitial"
                }
                listener?.onAdLoaded(this@MaxRewardedInterstitialWrapper, request)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                listener?.onAdLoadFailed(AdErrorInfo("max " + error.message, error.code), request)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                listener?.onImpression()
            }

            override fun onAdHidden(ad: MaxAd) {
                listener?.onClose()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // Show failures append " max" to the SDK message, while load failures prefix it.
                listener?.onAdShowFailed(AdErrorInfo(error.message + " max", error.code))
            }

            override fun onAdClicked(ad: MaxAd) {
                listener?.onClicked()
            }

            // These three reward callbacks are empty, so video start, completion and reward grants
            // never reach the FullAdListener.
            override fun onRewardedVideoStarted(ad: MaxAd) {}
            override fun onRewardedVideoCompleted(ad: MaxAd) {}
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
        })
        // The revenue event passes this wrapper and the SDK's MaxAd.
        rewardedInterstitialAd.setRevenueListener {
            callback?.onPaid(this, it)
        }
        rewardedInterstitialAd.loadAd()
        // Assigned after loadAd, so a second load replaces the previously held ad.
        rewardedAd = rewardedInterstitialAd
    }
}
