/*
 * Loads and shows one AdMob app-open ad at a time, forwarding SDK events to the listeners the host
 * sets. load stores the ad and a filled AdInfo on success. show takes the stored ad, clears the
 * slot and displays it, so a loaded ad is shown at most once and load must succeed again before
 * the next show. Listener fields are read when each event fires, so listeners set after load still
 * get later events.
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
import ads.adapter.OpenAppLoader
import com.facebook.internal.u37d3_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdAdapter(private val factory: AdPlatform) : OpenAppLoader {

    private var paidListener: PaidEventListener? = null

    private var adListener: FullAdListener? = null

    private var adInfo: AdInfo? = null

    private var appOpenAd: AppOpenAd? = null

    override fun isReady(): Boolean = appOpenAd != null

    override fun setPaidListener(listener: PaidEventListener) {
        this.paidListener = listener
    }

    override fun load(context: Context, requestInfo: AdRequestInfo) {
        val request = AdRequest.Builder().build()
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            // Load failure messages are prefixed with "admob" with no separator, unlike show
            // failures below.
            override fun onAdFailedToLoad(p0: LoadAdError) {
                adListener?.onAdLoadFailed(AdError2(
                    "admob" + p0.message,
                    p0.code
                ), requestInfo)
            }

            override fun onAdLoaded(p0: AppOpenAd) {
                // Replaces any earlier unshown ad, so calling load twice keeps only the latest
                // result.
                appOpenAd = p0
                val responseInfo = p0.responseInfo
                adInfo = AdInfo(factory.name, requestInfo.placementId)
                // adSource is set only when the SDK reports the serving adapter; otherwise AdInfo
                // keeps whatever its constructor set.
                responseInfo.loadedAdapterResponseInfo?.adSourceName?.let {
                    adInfo?.adSource = it
                }
                adInfo?.version = factory.version
                adInfo?.type = "Open"
                // Paid events are reported against this adapter, to the paid listener current when
                // the event arrives.
                p0.setOnPaidEventListener { adValue ->
                    paidListener?.onPaidEvent(this@AppOpenAdAdapter, adValue)
                }
                adListener?.onAdLoaded(this@AppOpenAdAdapter, requestInfo)
            }
        }
        AppOpenAd.load(context, requestInfo.placementId, request, loadCallback)
    }

    override fun show(activity: Activity) {
        val ad = appOpenAd ?: return
        // Cleared before showing, so isReady turns false at once and a second show returns without
        // effect.
        appOpenAd = null
        // The callback is attached before ad.show so the first show events reach adListener.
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
        ad.show(activity)
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", "admob open ad show")
        }
    }

    override fun setAdListener(callback: FullAdListener) {
        this.adListener = callback
    }

    override fun getResponseInfo(): AdInfo? = adInfo
}
