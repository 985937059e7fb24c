/*
 * Wraps a MAX app-open ad as an OpenAppLoader. load builds a MaxAppOpenAd for the request's
 * placement, registers an SDK listener that forwards load, display, hide, click and failure events
 * to the FullAdListener, sends revenue to the PaidEventListener, and then starts the load. A
 * successful load records an AdInfo tagged "Open" with the serving network's name. The listener
 * fields are read only when events arrive, so they can be set any time before then. show releases
 * the ad, so isReady reports false afterwards until the next load.
 */
package app.ads.max

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.AdError2 as AdErrorInfo
import app.ads.AdRequestInfo
import app.ads.info.AdInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads2.AdPlatform
import ads.adapter.OpenAppLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

class MaxAppOpenWrapper(
    val factory: AdPlatform
) : OpenAppLoader {
    var appOpenAd: MaxAppOpenAd? = null
    var listener: FullAdListener? = null
    override fun isReady(): Boolean =
        appOpenAd?.isReady ?: false

    var callback: PaidEventListener? = null
    override fun setPaidListener(paidListener: PaidEventListener) {
        callback = paidListener
    }

    var adInfo: AdInfo? = null

    override fun getResponseInfo(): AdInfo? =
        adInfo

    /**
     * Clears the reference even when nothing was loaded. Later SDK events such as hide or click
     * still reach the listener through the anonymous MAX listener, which captures this wrapper
     * rather than the field.
     */
    override fun show(activity: Activity) {
        appOpenAd?.also {
            it.showAd()
        }
        appOpenAd = null
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", "max open ad show")
        }
    }

    override fun setAdListener(eventListener: FullAdListener) {
        listener = eventListener
    }

    override fun load(context: Context, request: AdRequestInfo) {
        // The MAX app-open ad needs an Activity. With any other context, the failure is reported
        // with code 0, and nothing is reported if no listener is set yet.
        if (context !is Activity) {
            listener?.onAdLoadFailed(AdErrorInfo("context must activity", 0), request)
            return
        }
        val appOpenAd = MaxAppOpenAd(request.placementId, context)
        appOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // A missing network name becomes an empty string, so consumers always get a
                // non-null networkName.
                adInfo = AdInfo(factory.name, request.placementId).also {
                    it.networkName = ad.networkName ?: ""
                    it.version = factory.version
                    it.type = "Open"
                }
                listener?.onAdLoaded(this@MaxAppOpenWrapper, request)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Load errors are prefixed: an SDK message X becomes "max X". Show errors use a
                // suffix instead.
                listener?.onAdLoadFailed(AdErrorInfo("max " + error.message, error.code), request)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                listener?.onImpression()
            }

            override fun onAdHidden(ad: MaxAd) {
                listener?.onClose()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                listener?.onAdShowFailed(AdErrorInfo(error.message + " max", error.code))
            }

            override fun onAdClicked(ad: MaxAd) {
                listener?.onClicked()
            }
        })
        // The revenue event passes this wrapper together with the SDK's MaxAd.
        appOpenAd.setRevenueListener {
            callback?.onPaid(this, it)
        }
        appOpenAd.loadAd()
        // Stored after loadAd starts, so isReady asks the newest ad and any earlier reference is
        // replaced.
        this.appOpenAd = appOpenAd
    }
}
