/*
 * Loads and shows one AdMob rewarded ad at a time, passing SDK events to host listeners and
 * filling AdInfo with type "Reward". load keeps the latest loaded ad. show takes it, clears the
 * slot and displays it, so every show must be preceded by a successful load. The reward callback
 * passed to the SDK is empty, so nothing here reports earned rewards.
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
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdAdapter(private val factory: AdPlatform) : RewardLoader {

    /**
     * Public and exposed as a plain Java field, so Java callers can set it without
     * setPaidListener; the paid lambda reads it when each event fires.
     */
    @JvmField
    var paidListener: PaidEventListener? = null

    private var adListener: FullAdListener? = null

    private var adInfo: AdInfo? = null

    private var rewardedAd: RewardedAd? = null

    override fun isReady(): Boolean = rewardedAd != null

    override fun setPaidListener(listener: PaidEventListener) {
        this.paidListener = listener
    }

    override fun load(context: Context, requestInfo: AdRequestInfo) {
        val request = AdRequest.Builder().build()
        val loadCallback = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                // The "admob" prefix is joined to the SDK message with no separator.
                adListener?.onAdLoadFailed(AdError2(
                    "admob" + p0.message,
                    p0.code
                ), requestInfo)
            }

            override fun onAdLoaded(p0: RewardedAd) {
                // A later successful load overwrites an ad that was never shown.
                rewardedAd = p0
                val responseInfo = p0.responseInfo
                adInfo = AdInfo(factory.name, requestInfo.placementId)
                // When the SDK names no serving adapter, adSource is left as AdInfo created it.
                responseInfo.loadedAdapterResponseInfo?.adSourceName?.let {
                    adInfo?.adSource = it
                }
                adInfo?.version = factory.version
                adInfo?.type = "Reward"
                p0.setOnPaidEventListener { adValue ->
                    paidListener?.onPaidEvent(this@RewardedAdAdapter, adValue)
                }
                adListener?.onAdLoaded(this@RewardedAdAdapter, requestInfo)
            }
        }
        RewardedAd.load(context, requestInfo.placementId, request, loadCallback)
    }

    override fun show(activity: Activity) {
        val ad = rewardedAd ?: return
        // Clearing before show makes isReady false immediately and turns a repeated show into a
        // no-op until the next load.
        rewardedAd = null
        // Attached before ad.show so the SDK has a target for the first show events; show failures
        // keep the SDK message without prefix.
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
            Log.i("network_disk", "admob show reward")
        }
        ad.show(activity) { }
    }

    override fun setAdListener(callback: FullAdListener) {
        this.adListener = callback
    }

    override fun getResponseInfo(): AdInfo? = adInfo
}
