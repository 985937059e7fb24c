/*
 * Loads a MAX native ad into a MaxNativeAdView built from the NativeAdRenderer's layout and view
 * ids. show later hands that view to render.attach with a caller-supplied container. load creates
 * a new loader each time, sends revenue to the PaidEventListener, and forwards load, failure and
 * click events to the AdEventListener that setCloseListener stores. isReady depends only on
 * adView, which is assigned when the SDK reports a loaded ad. The AdInfo, tagged "Native", is
 * rebuilt on every successful load.
 */
package app.ads.max

import android.content.Context
import android.view.ViewGroup
import app.ads.AdError2 as AdErrorInfo
import app.ads.AdRequestInfo
import app.ads.info.AdInfo
import app.ads.listener.AdEventListener
import app.ads.listener.PaidEventListener
import app.ads2.AdPlatform
import app.ads4.AdProvider
import app.ads4.NativeAdRenderer
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

class MaxNativeAdWrapper(
    val factory: AdPlatform,
    val render: NativeAdRenderer
) : AdProvider {
    var callback: PaidEventListener? = null
    var maxAd: MaxAd? = null
    var listener: AdEventListener? = null
    var adView: MaxNativeAdView? = null
    var adInfo: AdInfo? = null
    override fun isReady(): Boolean =
        adView != null

    override fun setPaidListener(paidListener: PaidEventListener?) {
        callback = paidListener
    }

    override fun setCloseListener(eventListener: AdEventListener?) {
        this.listener = eventListener
    }

    override fun getAdValue(): AdInfo? {
        return adInfo
    }

    /**
     * Without a loaded view this returns without touching the container.
     */
    override fun show(context: Context, container: ViewGroup) {
        val adView = this.adView ?: return
        render.attach(adView, container)
    }

    override fun load(context: Context, request: AdRequestInfo) {
        val nativeLoader = MaxNativeAdLoader(request.placementId, context)
        nativeLoader.setRevenueListener {
            callback?.onPaid(this, it)
        }
        nativeLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                // Before the new ad replaces it, the previously held ad is passed to the current
                // loader's destroy.
                maxAd?.also {
                    nativeLoader.destroy(it)
                }
                maxAd = ad
                // The SDK's view parameter is nullable. A null here makes isReady false and show a
                // no-op, even though onAdLoaded is still sent below.
                this@MaxNativeAdWrapper.adView = adView
                adInfo = AdInfo(factory.name, request.placementId).also {
                    it.networkName = ad.networkName ?: ""
                    it.version = factory.version
                    it.type = "Native"
                }
                listener?.onAdLoaded(this@MaxNativeAdWrapper, request)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // Load errors get a "max " prefix; for example, SDK message X becomes "max X".
                listener?.onAdLoadFailed(AdErrorInfo("max " + error.message, error.code), request)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                listener?.onClicked()
            }
        })
        //渲染
        val binder = MaxNativeAdViewBinder.Builder(render.layoutId).run {
            // These renderer ids must exist inside render.layoutId for the SDK to place the title,
            // body, icon and call-to-action assets.
            setTitleTextViewId(render.titleViewId)
            setBodyTextViewId(render.bodyViewId)
            setIconImageViewId(render.iconViewId)
            setCallToActionButtonId(render.callToActionViewId)
            // A mediaViewId of 0, which is never a valid Android resource id, means the layout has
            // no media container, so no media id is bound.
            if (render.mediaViewId != 0) {
                setMediaContentViewGroupId(render.mediaViewId)
            }
            build()
        }
        // A fresh template view is passed to the SDK for each load, and the loaded view arrives
        // back through onNativeAdLoaded.
        nativeLoader.loadAd(MaxNativeAdView(binder, context))
    }
}
