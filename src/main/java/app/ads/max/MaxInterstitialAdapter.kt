/*
 * Wraps an AppLovin MAX interstitial behind InterstitialLoader. load builds a new
 * MaxInterstitialAd for the request's placement. It attaches one listener that maps each MAX event
 * onto the FullAdListener and one revenue listener that sends paid events to loadCallback, then
 * starts loading. Both listener fields are read only when an event fires, so a listener set after
 * load still gets the later events. show displays the ad and drops the reference, so each display
 * needs a fresh load.
 */
package app.ads.max

import android.app.Activity
import android.content.Context
import app.ads.listener.FullAdListener as AdEventCallback
import ads.adapter.InterstitialLoader
import app.ads.listener.PaidEventListener as PaidEventCallback
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads.info.AdInfo
import app.ads2.AdPlatform
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class MaxInterstitialAdapter(
    private val factory: AdPlatform
) : InterstitialLoader {
    private var interstitialAd: MaxInterstitialAd? = null
    private var listener: FullAdListener? = null
    private var adData: AdInfo? = null
    var loadCallback: PaidEventListener? = null


    /**
     * False when no ad is held, either because none was loaded or because show already cleared it.
     */
    override fun isReady(): Boolean = interstitialAd?.isReady == true

    override fun setPaidListener(callback: PaidEventCallback) {
        this.loadCallback = callback
    }

    override fun load(context: Context, request: AdRequestInfo) {
        // The MaxInterstitialAd constructor is given an Activity, so any other context is reported
        // as a load failure with code 0 and nothing is loaded.
        if (context !is Activity) {
            listener?.onAdLoadFailed(AdError2("context must activity", 0), request)
            return
        }
        val adUnitId: String = request.placementId
        interstitialAd = MaxInterstitialAd(adUnitId, context).apply {
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    // adData is set only on success, so getResponseInfo returns null until the
                    // first successful load and then keeps the latest one.
                    adData = AdInfo(factory.name, request.placementId).apply {
                        networkName = ad.networkName ?: ""
                        version = factory.version
                        adType = "Interstitial"
                    }
                    listener?.onAdLoaded(this@MaxInterstitialAdapter, request)
                }

                // Load failures put "max" before the SDK message and display failures put it
                // after; the MAX error code passes through unchanged.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    listener?.onAdLoadFailed(
                        AdError2("max ${error.message}", error.code),
                        request
                    )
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
            })
            // Revenue goes to loadCallback with this adapter as the source, not through the
            // FullAdListener.
            setRevenueListener { ad ->
                loadCallback?.onPaid(this@MaxInterstitialAdapter, ad)
            }
            loadAd()
        }
    }

    override fun show(activity: Activity) {
        interstitialAd?.showAd()
        // Clearing right after showAd makes a second show do nothing. The SDK listener stays
        // attached to the shown instance, so impression, click and close events still arrive.
        interstitialAd = null
    }


    override fun setAdListener(callback: AdEventCallback) {
       this.listener = callback
    }

    override fun getResponseInfo(): AdInfo? = adData
}
