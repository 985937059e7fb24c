/*
 * Adapts Google Mobile Ads interstitials to the InterstitialLoader interface. load requests an ad
 * for the placement. On success it keeps the ad, records an AdInfo with the platform name, version
 * and ad source, routes paid events to the paid listener and reports the load to the ad listener.
 * On failure it passes the SDK code to that listener. show hands the kept ad out once and forwards
 * its full-screen events to the ad listener, so a new load is needed before each show.
 */
package ads.admob

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ads.listener.FullAdListener as AdEventCallback
import ads.adapter.InterstitialLoader
import app.ads.listener.PaidEventListener as PaidEventCallback
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads2.AdPlatform
import app.ads.info.AdInfo

class AdMobInterstitialAdapter(val factory: AdPlatform) : InterstitialLoader {
    private var adListener: FullAdListener? = null
    /**
     * Holds at most one loaded ad; a later successful load replaces it, and show clears it.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Set on each successful load and never cleared by show, so getResponseInfo still describes
     * the last loaded ad after it was shown.
     */
    private var adInfo: AdInfo? = null
    var callback: PaidEventListener? = null

    /**
     * Ready only between a successful load and the next show call, which clears the stored ad.
     */
    override fun isReady(): Boolean =
        interstitialAd != null

    override fun setPaidListener(callback: PaidEventCallback) {
        this.callback = callback
    }

    override fun load(context: Context, requestInfo: AdRequestInfo) {
        InterstitialAd.load(
            context, requestInfo.placementId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@AdMobInterstitialAdapter.interstitialAd = interstitialAd
                    // Null when the response names no loaded adapter; the AdInfo then keeps
                    // whatever source its constructor gave it.
                    val adSource = interstitialAd.responseInfo.loadedAdapterResponseInfo?.adSourceName
                    adInfo = AdInfo(
                        factory.name,
                        requestInfo.placementId,
                    ).apply {
                        // Only overwrite the source when the loaded adapter reports one
                        if (adSource != null) this.adSource = adSource
                        this.version = factory.version
                        this.type = "Interstitial"
                    }

                    // The lambda reads callback each time an event fires, so a paid listener set
                    // after load still receives events.
                    interstitialAd.setOnPaidEventListener { callback?.onPaidEvent(this@AdMobInterstitialAdapter, it) }
                    adListener?.onAdLoaded(this@AdMobInterstitialAdapter, requestInfo)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adListener?.onAdLoadFailed(AdError2("admob" + adError.message, adError.code), requestInfo)
                }
            })
    }

    override fun show(activity: Activity) {
        val ad = interstitialAd ?: return
        // Cleared before showing, so a repeated call returns at once and isReady turns false even
        // if the ad then fails to show.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                adListener?.onClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                adListener?.onClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adListener?.onAdShowFailed(AdError2(adError.message, adError.code))
            }

            override fun onAdImpression() {
                adListener?.onImpression()
            }

            override fun onAdShowedFullScreenContent() {
                adListener?.onAdShowed()
            }
        }
        ad.show(activity)
    }

    override fun getResponseInfo(): AdInfo? {
        return adInfo
    }

    override fun setAdListener(listener: AdEventCallback) {
        adListener = listener
    }
}
