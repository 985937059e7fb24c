/*
 * Loads and shows one AdMob rewarded interstitial ad at a time, following the same flow as the
 * other full-screen adapters, with AdInfo typed "RewardInterstitial". load stores the ad and its
 * AdInfo and wires paid events. show removes the stored ad before displaying it, so isReady is
 * true only between a successful load and the next show. All listener fields are nullable and read
 * at event time, so events that fire before a listener is set are dropped.
 */
package ads.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.info.AdInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads2.AdPlatform
import ads.adapter.RewardLoader
import com.facebook.internal.u37d3_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardedInterstitialAdAdapter(private val factory: AdPlatform) : RewardLoader {

    private var paidListener: PaidEventListener? = null

    private var adListener: FullAdListener? = null

    private var adInfo: AdInfo? = null

    private var rewardedInterstitialAd: RewardedInterstitialAd? = null

    override fun isReady(): Boolean = rewardedInterstitialAd != null

    override fun setPaidListener(listener: PaidEventListener) {
        this.paidListener = listener
    }

    override fun load(context: Context, requestInfo: AdRequestInfo) {
        val request = AdRequest.Builder().build()
        val loadCallback = object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                // Load failures get "admob" prepended directly to the SDK message.
                adListener?.onAdLoadFailed(AdError2(
                    "admob" + p0.message,
                    p0.code
                ), requestInfo)
            }

            override fun onAdLoaded(p0: RewardedInterstitialAd) {
                // Overwrites any earlier ad that was loaded but not shown.
                rewardedInterstitialAd = p0
                val responseInfo = p0.responseInfo
                adInfo = AdInfo(factory.name, requestInfo.placementId)
                // adSource stays at AdInfo's constructor value when no serving adapter is
                // reported.
                responseInfo.loadedAdapterResponseInfo?.adSourceName?.let {
                    adInfo?.adSource = it
                }
                adInfo?.version = factory.version
                adInfo?.type = "RewardInterstitial"
                // Paid events name this adapter as their source and go to whichever paid listener
                // is set when they arrive.
                p0.setOnPaidEventListener { adValue->
                    paidListener?.onPaidEvent(this@RewardedInterstitialAdAdapter, adValue)
                }
                adListener?.onAdLoaded(this@RewardedInterstitialAdAdapter, requestInfo)
            }
        }
        RewardedInterstitialAd.load(context, requestInfo.placementId, request, loadCallback)
    }

    override fun show(activity: Activity) {
        val ad = rewardedInterstitialAd ?: return
        // Clearing first means a second show, or an isReady check, sees no ad until load succeeds
        // again.
        rewardedInterstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                adListener?.onClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                adListener?.onClose()
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                adListener?.onAdShowFailed(AdError2(p0.message, p0.code))
            }

            override fun onAdImpression() {
                adListener?.onImpression()
            }

            override fun onAdShowedFullScreenContent() {
                adListener?.onAdShowed()
            }
        }
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", "admob show rewardInt")
        }
        // The reward callback is empty, so this adapter does not report earned rewards to its
        // listeners.
        ad.show(activity) { }
    }

    override fun setAdListener(callback: FullAdListener) {
        this.adListener = callback
    }

    override fun getResponseInfo(): AdInfo? = adInfo
}
