/*
 * Loads an AdMob native ad and binds it into a layout supplied by a NativeAdRenderer. load keeps
 * the newest ad, destroying the previous one, and fills AdInfo. show wraps the renderer's view in
 * a NativeAdView, copies the ad's assets into whichever asset views the layout contains and then
 * hands the ad to that view. Unlike the full-screen adapters, show does not clear the stored ad,
 * so isReady stays true and the same ad can be bound again. Click, close, impression and
 * load-failure events arrive through the loader's AdListener rather than a per-show callback.
 */
package ads.admob

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.info.AdInfo
import app.ads.listener.AdEventListener
import app.ads.listener.PaidEventListener
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads2.AdPlatform
import app.ads4.AdProvider
import app.ads4.NativeAdRenderer
import com.facebook.internal.u37d3_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdAdapter(
    private val factory: AdPlatform,
    private val render: NativeAdRenderer
) : AdProvider {

    private var nativeAd: NativeAd? = null

    private var adInfo: AdInfo? = null

    private var paidListener: PaidEventListener? = null

    private var adListener: AdEventListener? = null

    override fun isReady(): Boolean {
        return nativeAd != null
    }

    override fun show(context: Context, container: ViewGroup) {
        val ad = nativeAd
        // Without a loaded ad there is nothing to bind; the call only logs and returns.
        if (ad == null) {
            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "native is null 请先加载数据")
            }
            return
        }
        // The renderer places nadView in container and supplies the layout that goes inside it.
        // Asset views are then looked up by the renderer's ids.
        val nadView = NativeAdView(context)
        render.attach(nadView, container)
        val view = render.createView(context,nadView)
        nadView.addView(view)
        // render view
        val tvTitle = view.findViewById<TextView>(render.titleViewId)
        val tvBody = view.findViewById<TextView>(render.bodyViewId)
        val tvCallToAction = view.findViewById<TextView>(render.callToActionViewId)
        val iconView = view.findViewById<ImageView>(render.iconViewId)
        // media view
        val mediaContainer = view.findViewById<ViewGroup>(render.mediaViewId)
        // Each asset view is optional: an id missing from the layout yields null and that asset is
        // skipped. Text falls back to an empty string when the ad lacks it.
        tvTitle?.let {
            nadView.headlineView = it
            it.text = ad.headline ?: ""
        }
        tvBody?.let {
            nadView.bodyView = it
            it.text = ad.body ?: ""
        }
        tvCallToAction?.let {
            nadView.callToActionView = it
            it.text = ad.callToAction ?: ""
        }
        iconView?.let {
            nadView.iconView = it
            // An ad without an icon hides the icon view instead of leaving it empty.
            if (ad.icon != null) {
                it.setImageDrawable(ad.icon!!.drawable)
            } else {
                it.visibility = View.GONE
            }
        }
        if (mediaContainer != null) {
            // Cleared first so binding again into the same layout does not stack MediaView
            // instances.
            mediaContainer.removeAllViews()
            val mediaView = MediaView(context)
            mediaContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            nadView.mediaView = mediaView
            mediaView.setMediaContent(ad.mediaContent)
        }
        // Called after every asset view is registered on nadView, so the SDK sees the full set of
        // assets when it attaches the ad.
        nadView.setNativeAd(ad)
    }

    override fun load(context: Context, requestInfo: AdRequestInfo) {
        val adLoader = AdLoader.Builder(context, requestInfo.placementId)
            .forNativeAd { p0 ->
                nativeAd?.destroy()
                // The earlier ad was destroyed on the line above, so only the newest NativeAd is
                // ever held.
                nativeAd = p0
                // Built as for the full-screen formats, so the revenue report names the source.
                adInfo = AdInfo(factory.name, requestInfo.placementId).apply {
                    p0.responseInfo.loadedAdapterResponseInfo?.adSourceName?.let { adSource = it }
                    version = factory.version
                    type = "Native"
                }
                p0.setOnPaidEventListener { adValue ->
                    paidListener?.onPaidEvent(this@NativeAdAdapter, adValue)
                }
                adListener?.onAdLoaded(this@NativeAdAdapter, requestInfo)
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    adListener?.onClicked()
                }

                override fun onAdClosed() {
                    adListener?.onClose()
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    // Load failures here carry the SDK message unprefixed, unlike the full-screen
                    // adapters.
                    adListener?.onAdLoadFailed(AdError2(p0.message, p0.code), requestInfo)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    adListener?.onImpression()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Null is accepted and stops paid reports, since the paid lambda reads this field at event
     * time.
     */
    override fun setPaidListener(listener: PaidEventListener?) {
        this.paidListener = listener
    }

    override fun setCloseListener(callback: AdEventListener?) {
        this.adListener = callback
    }

    override fun getAdValue(): AdInfo?  = adInfo
}
