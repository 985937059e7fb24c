/*
 * Runs an ad waterfall. loadAds takes the first request off the caller's list and keeps the rest
 * in pendingConfigs, and loadPlatformAd builds a loader for that request through AdPlatforms
 * according to its ad type. Each load failure pops the next request, until one loads or the list
 * runs out. A success stores the inner loader, sets the AdCache2 expiry, cancels the timeout and
 * hands the manager itself to adListener, so isReady and show delegate to the inner loader. The
 * loading flag is cleared by a success, the final failure or a main-looper timeout, and loadAds
 * returns early while it is set.
 */
package ads.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads.listener.AppPaidValue
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads2.AdPlatforms
import app.ads3.AdCache2
import app.ads.info.AdInfo

/**
 * Waterfall manager：按列表顺序依次尝试加载广告。
 *
 * 加载流程：
 * 1. 依次取出 pendingConfigs 中的广告单元
 * 2. 找到对应的 AdPlatform，按广告类型创建 loader 并加载
 * 3. 若成功，保存当前 loader 并回调监听器
 * 4. 若失败，自动跳到下一个配置继续尝试
 */
class InterstitialManager : AdLoader2 {

    /**
     * Set only in onAdLoaded; isReady and show act on this inner loader.
     */
    private var loadedAd: AdLoader2? = null
    /**
     * Copied from the inner loader on success, and kept after show clears loadedAd.
     */
    private var responseInfo: AdInfo? = null
    @JvmField
    var adListener: FullAdListener? = null
    @JvmField
    var paidListener: PaidEventListener? = null
    /**
     * Holds the caller's own list rather than a copy, so each removeAt(0) shrinks that list as the
     * waterfall advances.
     */
    private var pendingConfigs: ArrayList<AdRequestInfo>? = null
    private var loading = false
    val isLoading: Boolean get() = loading
    private val handler = Handler(Looper.getMainLooper())

    override fun load(context: Context, request: AdRequestInfo) {
        loadAds(context, arrayListOf(request))
    }

    /**
     * 开始广告加载流程，按列表顺序依次尝试各广告单元；正在加载时直接返回。
     */
    fun loadAds(context: Context, list: ArrayList<AdRequestInfo>) {
        // A call made while loading is dropped, with no callback, together with its list.
        if (loading) return
        pendingConfigs = list
        var next = if (list.isNotEmpty()) {
            list.removeAt(0)
        } else null
        // An empty list returns here without setting loading, posting the timeout or calling any
        // listener.
        next ?: return
        loading = true
        // The delay is 600000 ms; if no final result arrives by then, timeoutTask only clears
        // loading.
        handler.postDelayed(timeoutTask, 10 * 60 * 1000L) // 10 minutes timeout
        // Registers the manager under the first unit id with expiresAt 0. onAdLoaded updates this
        // entry when that unit succeeds, or adds a new entry when a later unit succeeds.
        AdCache2.putInterstitial(next.unitId, this, 0L)
        loadPlatformAd(context, next)
    }

    /**
     * 使用对应的 AdPlatform 创建并加载广告，并将回调转发给外部监听器。
     * 若找不到平台或创建失败则转入 onLoadFailed。
     */
    private fun loadPlatformAd(context: Context, next: AdRequestInfo) {
        val msg = "inter load -> ${next.unitId} - level ${next.priority} - id : ${next.placementId}"
        if (com.facebook.internal.u37d3_2.ᓕ) Log.i("network_disk", msg)
        val tag = next.adSource
        val platform = AdPlatforms.findPlatform(tag)
        // adType is matched ignoring case, so "reward" picks createRewardedAd; any value other
        // than Reward, RewardInterstitial or Open builds an interstitial.
        val loader: AdLoader2? = when {
            platform == null -> null
            next.adType.equals("Reward", ignoreCase = true) -> {
                platform.createRewardedAd(context, next)
            }

            next.adType.equals("RewardInterstitial", ignoreCase = true) -> {
                platform.createRewardedInterstitialAd(context, next)
            }

            next.adType.equals("Open", ignoreCase = true) -> {
                platform.createSplashAd(context, next)
            }

            else -> {
                platform.createInterstitialAd(context, next)
            }
        }
        // A missing platform for adSource, or a null loader from the platform, counts as a failure
        // with code 0 and moves the waterfall on.
        loader ?: run {
            onLoadFailed(context, next, AdError2("find platform failed $tag", 0))
            return
        }
        loader.setPaidListener(object : PaidEventListener {
            override fun onPaidEvent(value: AppPaidValue) {
                val msg2 = "onPaidEvent ${value.value} - ${value.currencyCode}"
                if (com.facebook.internal.u37d3_2.ᓕ) Log.i("network_disk", msg2)
                paidListener?.onPaidEvent(value)
            }
        })
        loader.setAdListener(object : FullAdListener {
            override fun onAdLoaded(ad: AdLoader2, au: AdRequestInfo) {
                loadedAd = ad
                loading = false
                responseInfo = ad.getResponseInfo()
                val obj = AdCache2.getInterstitial(au.unitId)
                // au.timestamp is added to the current time as a lifetime in milliseconds; a value
                // of 3600000 gives an expiry one hour ahead.
                val expiresAt = System.currentTimeMillis() + au.timestamp
                if (obj == null) {
                    AdCache2.putInterstitial(au.unitId, this@InterstitialManager, expiresAt)
                } else {
                    obj.expiresAt = expiresAt
                }
                handler.removeCallbacks(timeoutTask)
                // Listeners get the manager, not the inner loader, so isReady and show go
                // through it.
                adListener?.onAdLoaded(this@InterstitialManager, au)
                val msg2 = "on ad loaded ${au.placementId}"
                if (com.facebook.internal.u37d3_2.ᓕ) Log.i("network_disk", msg2)
            }

            override fun onAdLoadFailed(error: AdError2, au: AdRequestInfo) {
                // A failure of the inner loader continues the waterfall with the next pending
                // request.
                onLoadFailed(context, au, error)
            }

            override fun onAdShowFailed(error: AdError2) {
                adListener?.onAdShowFailed(error)
            }

            override fun onAdShowed() {
                adListener?.onAdShowed()
            }

            override fun onImpression() {
                adListener?.onImpression()
            }

            override fun onClicked() {
                adListener?.onClicked()
            }

            override fun onAdDismissed() {
                adListener?.onAdDismissed()
            }

            override fun onClose() {
                adListener?.onClose()
            }
        })
        // The load starts only after both listeners are attached, so even an immediate callback
        // reaches this manager.
        loader.load(context, next)
    }

    /**
     * 处理单个广告单元加载失败：
     * - 若还有剩余配置，尝试下一个；
     * - 全部失败后清除当前缓存并回调失败监听器。
     */
    fun onLoadFailed(context: Context, au: AdRequestInfo, error: AdError2) {
        val configs = pendingConfigs
        val next = if (configs != null && configs.isNotEmpty()) {
            configs.removeAt(0)
        } else null
        val msg = error.message
        // Only the final failure reaches adListener; before that, the cache entry under the last
        // failing unit id is removed.
        if (next == null) {
            loading = false
            handler.removeCallbacks(timeoutTask)
            AdCache2.removeInterstitial(au.unitId)
            adListener?.onAdLoadFailed(error, au)
            val msg2 = "on ad loadFailed ${au.placementId} - $msg"
            if (com.facebook.internal.u37d3_2.ᓕ) Log.i("network_disk", msg2)
        } else {
            val msg2 = "appInterstitial loadFailed try next level : $msg"
            if (com.facebook.internal.u37d3_2.ᓕ) Log.e("network_disk", msg2)
            loadPlatformAd(context, next)
        }
    }

    override fun isReady(): Boolean {
        // Returns false before any load succeeds, and again after show.
        return loadedAd?.isReady() ?: false
    }

    override fun show(activity: Activity) {
        loadedAd?.show(activity)
        // Clearing the loader lets each loaded ad be shown once. The inner loader's listener stays
        // attached, so show callbacks still reach adListener.
        loadedAd = null
    }

    override fun setAdListener(listener: FullAdListener) {
        adListener = listener
    }

    override fun setPaidListener(listener: PaidEventListener) {
        paidListener = listener
    }

    override fun getResponseInfo(): AdInfo? {
        return responseInfo
    }

    // A waterfall that never answers stops blocking new ones after the timeout.
    private val timeoutTask = Runnable { loading = false }
}
