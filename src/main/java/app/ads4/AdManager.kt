/*
 * Loads native ads as a waterfall and presents itself as one AdProvider over whichever ad loaded.
 * loadAd builds an ad from the platform named by the request, wraps its listeners so events reach
 * this manager's own listeners, and starts the load. On failure, loadNext pops the next entry from
 * pendingRequests and calls loadAd again, so requests are tried in list order. When one succeeds,
 * the manager records the ad, refreshes its slot in AdCache2's native cache and reports itself,
 * not the inner ad, as loaded. When no entries remain, it drops its cache slot and reports the
 * last error.
 */
package app.ads4

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import app.ads.info.AdInfo
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads.listener.AdEventListener
import app.ads.listener.AppPaidValue
import app.ads.listener.PaidEventListener
import app.ads2.AdPlatforms
import app.ads3.AdCache2
import com.facebook.internal.u37d3_2

/**
 * 广告管理类，用于管理广告的加载、显示等操作。
 */
class AdManager : AdProvider {
    /**
     * Events from every ad in the waterfall are forwarded to these two listeners, so they must be
     * set before the load result matters.
     */
    @JvmField
    var paidListener: PaidEventListener? = null
    @JvmField
    var closeListener: AdEventListener? = null
    private var adValue: AdInfo? = null
    private var currentAd: AdProvider? = null
    @JvmField
    var pendingRequests: ArrayList<AdRequestInfo>? = null
    private var loading = false
    var isLoading: Boolean
        get() = loading
        set(value) { loading = value }

    /**
     * True only after some request has loaded and that ad still reports itself ready.
     */
    override fun isReady(): Boolean {
        val ad = currentAd
        return ad != null && ad.isReady()
    }

    override fun show(context: Context, container: ViewGroup) {
        currentAd?.show(context, container)
    }

    override fun load(context: Context, au: AdRequestInfo) {
    }

    /**
     * Also called by loadNext for each later request, so a single call may run several loads in
     * turn.
     */
    fun loadAd(context: Context, request: AdRequestInfo, renderer: NativeAdRenderer) {
        if (u37d3_2.ᓕ) Log.i("network_disk", "native load -> ${request.unitId} - level ${request.priority} - id : ${request.placementId}")
        val platform = AdPlatforms.findPlatform(request.adSource)
        val ad = platform?.createNativeAd(context, request, renderer)
        // A source with no platform, or a platform that returns no ad, counts as a failed step and
        // moves on to the next request.
        if (ad == null) {
            loadNext(context, renderer, request, AdError2("find platform failed ${request.adSource}", 0))
            return
        }
        ad.setPaidListener(object : PaidEventListener {
            override fun onPaidEvent(paidValue: AppPaidValue) {
                if (u37d3_2.ᓕ) Log.i("network_disk", "onPaidEvent ${paidValue.value} - ${paidValue.currencyCode}")
                paidListener?.onPaidEvent(paidValue)
            }
        })
        ad.setCloseListener(object : AdEventListener {
            override fun onClose() {
                closeListener?.onClose()
            }

            override fun onImpression() {
                closeListener?.onImpression()
            }

            override fun onClicked() {
                closeListener?.onClicked()
            }

            override fun onAdLoaded(ad: AdProvider, au: AdRequestInfo) {
                currentAd = ad
                loading = false
                adValue = ad.getAdValue()
                // The cache lists entries per unit id; this manager keeps at most one entry there
                // and refreshes its expiry rather than adding a duplicate, e.g. with au.timestamp
                // 3600000 it expires one hour after this load.
                val bucket = AdCache2.nativeCache[au.unitId]
                var entry = bucket?.firstOrNull { it.value == this@AdManager }
                val expire = System.currentTimeMillis() + au.timestamp
                if (entry == null) {
                    AdCache2.putNative(au.unitId, this@AdManager, expire)
                } else {
                    entry.expiresAt = expire
                }

                // The waterfall has ended successfully, so the pending timeout must not reset
                // loading later.
                handler.removeCallbacks(timeoutTask)
                closeListener?.onAdLoaded(this@AdManager, au)
                if (u37d3_2.ᓕ) Log.i("network_disk", "native loadloaded -> ${request.unitId} - level ${request.priority}")
            }

            override fun onAdLoadFailed(error: AdError2, au: AdRequestInfo) {
                loadNext(context, renderer, au, error)
            }
        })
        ad.load(context, request)
    }

    /**
     * On an empty or null pending list the whole waterfall has failed: the cache entry of this
     * manager for the unit is removed and the listener gets the error of the final attempt.
     */
    private fun loadNext(context: Context, renderer: NativeAdRenderer, request: AdRequestInfo, error: AdError2) {
        val next = pendingRequests?.takeIf { it.isNotEmpty() }?.removeAt(0)
        if (next == null) {
            loading = false
            handler.removeCallbacks(timeoutTask)
            AdCache2.removeNative(request.unitId, this)
            closeListener?.onAdLoadFailed(error, request)
            if (u37d3_2.ᓕ) Log.i("network_disk", "native loadFailed -> ${error.message}")
            return
        }
        loadAd(context, next, renderer)
    }

    override fun setPaidListener(listener: PaidEventListener?) {
        paidListener = listener
    }

    override fun setCloseListener(listener: AdEventListener?) {
        closeListener = listener
    }

    override fun getAdValue(): AdInfo? {
        return adValue
    }

    @JvmField
    val handler = Handler(Looper.getMainLooper())
    // A waterfall that never answers stops counting as loading after the timeout.
    @JvmField
    val timeoutTask = Runnable { loading = false }

}
