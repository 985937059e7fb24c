package ads.admob

import android.app.Activity
import android.content.Context
import com.applovin.impl.adview.activity.callbacks.u1228_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ads.adapter.AdEventCallback
import ads.adapter.InterstitialLoader
import ads.adapter.PaidEventCallback
import app.ads.AdModels.AdError2
import app.ads.AdModels.AdRequestInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads2.AdPlatform
import adinfo.AdInfo

class AdMobInterstitialAdapter(val factory: AdPlatform) : InterstitialLoader {
    private var adListener: FullAdListener? = null
    var interstitialAd: InterstitialAd? = null
    private var adInfo: AdInfo? = null
    var callback: PaidEventListener? = null

    /**
     * Ready only between a successful load and the next destroy call, which clears the stored ad.
     */
    override val isReady: Boolean
        get() = interstitialAd != null

    override fun setPaidListener(callback: PaidEventCallback) {
        this.callback = callback
    }

    /**
     * The result arrives later through the callback; adListener is read at callback time, so a
     * listener set after load still receives it.
     */
    override fun load(context: Context, requestInfo: AdRequestInfo) {
        InterstitialAd.load(
            context, requestInfo.placementId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@AdMobInterstitialAdapter.interstitialAd = interstitialAd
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

                    // adInfo and the paid listener are set first, so a listener calling
                    // getResponseInfo from onAdLoaded gets the new info.
                    interstitialAd.onPaidEventListener = u1228_2(this@AdMobInterstitialAdapter, 12)
                    adListener?.onAdLoaded(this@AdMobInterstitialAdapter, requestInfo)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adListener?.onAdLoadFailed(AdError2("admob" + adError.message, adError.code), requestInfo)
                }
            })
    }

    override fun destroy(activity: Activity) {
        // Without a loaded ad this returns and nothing is shown.
        val ad = interstitialAd ?: return
        // Cleared before showing, so isReady turns false and this adapter never shows the same ad
        // twice.
        interstitialAd = null
        // Attached before show so that events raised by show reach adListener.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                adListener?.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                adListener?.onClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adListener?.onAdShowFailed(AdError2(adError.message, adError.code))
            }

            override fun onAdImpression() {
                adListener?.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                adListener?.onAdShown()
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
