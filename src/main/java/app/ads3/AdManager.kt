/*
 * Decides whether to load and show ads for a set of named placements, and routes every request
 * through the ad loaders held in AdCache2. The placement loaders turn AdConfigLoader.config
 * entries into AdRequestInfo lists. Full-screen placements go to requestAd and native placements
 * to requestAdWithCount. Both request paths return early for VIP users or when there is no active
 * network, then either reuse a cached or in-flight loader or start a new one. showInterstitialAd
 * also checks the daily quota in AdDailyQuota and the per-placement intervals. Both show paths
 * remove a shown ad from the cache and call loadAdByName when nothing could be shown.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.util.Log
import android.view.ViewGroup
import app.ads.AdError2
import app.ads.AdRequestInfo
import ads.adapter.AdLoader2
import ads.adapter.InterstitialManager
import app.ads4.AdManager as NativeAdLoader
import app.ads4.NativeAdRenderer
import callback.AdCallback
import app.core.ActivityTracker
import app.link.AnalyticsLogger
import app.nativead.ListNativeAdRenderer
import app.prefs.AppPrefs
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication
import app.core.u464_2

object AdManager {

    /**
     * Only read here, in the open-ad log message; nothing in this object assigns it.
     */
    @JvmField
    var initialized = false

    /**
     * When config is still null, a config fetch is started and no request is made on this call, so
     * the open ad only loads on a later call. A null config.open list also results in no request.
     */
    fun loadOpenAd(scene: String, callback: AdCallback?) {
        val config = AdConfigLoader.config
        val openAdRequests = if (config == null) {
            AdConfigLoader.fetchConfig(ResultConsumer())

            null
        } else {
            config.open?.map {
                AdRequestInfo(
                    "Open",
                    it.adId,
                    it.adLevel,
                    scene,
                    3300000,
                    it.adSource,
                    it.adType
                )
            }
        }
        val msg = "open ad request sdk $initialized config : ${openAdRequests?.size}"
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", msg)
        }
        if (openAdRequests != null) {
            requestAd(getContext(), ArrayList(openAdRequests), callback)
        }
    }

    /**
     * Prefers the tracked current activity, which is held through a reference that may have been
     * cleared, and falls back to the application instance; the !! throws if that instance is null.
     */
    fun getContext(): ContextWrapper {
        val activity = ActivityTracker.currentActivity?.get()
        return activity ?: TheApplication.instance!!
    }

    /**
     * count is the number of native loaders wanted in the cache under the top request's unitId. If
     * the cache already holds that many usable entries, no new load starts and the callback is
     * served or attached instead.
     */
    fun requestAdWithCount(
        activity: ContextWrapper,
        adRequests: ArrayList<AdRequestInfo>,
        nativeAdRenderer: NativeAdRenderer,
        count: Int,
        callback: u464_2?
    ) {
        val vipEnable = AppPrefs.vipEnable
        if (vipEnable) {
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "当前用户是vip 不用加载广告")
            }
            // On a VIP or no-network exit the callback receives a blank AdRequestInfo, because no
            // real request has been chosen at this point.
            callback?.㺆(
                AdError2("vip 用户", -1),
                AdRequestInfo("", "", 0, "", 0L, "", "")
            )
            return
        }
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // activeNetworkInfo is null when there is no active network, which counts as a network
        // error here.
        val netError = info == null || !info.isAvailable
        if (netError) {
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "无网络不加载广告")
            }
            callback?.㺆(
                AdError2("无网络不加载广告", -1),
                AdRequestInfo("", "", 0, "", 0L, "", "")
            )
            return
        }
        // Copying keeps the sort and the later removeAt(0) from changing the caller's list.
        val requests = ArrayList<AdRequestInfo>(adRequests)
        if (requests.size > 1) {
            // Sorts by descending priority, so priorities [1, 5, 3] become [5, 3, 1] and the
            // priority-5 request is the one checked and loaded.
            requests.sortWith { o1, o2 -> o2.priority.compareTo(o1.priority) }
        }
        // An empty list returns without calling the callback at all.
        if (requests.isEmpty()) {
            return
        }
        val request = requests[0]
        val interstitialCache2 = AdCache2.nativeCache
        val key = request.unitId
        val adId = request.unitId
        val entry = interstitialCache2[key]
        var count2 = entry?.size ?: 0

        var k3: TimedValue<NativeAdLoader>? = null
        // Pruning only runs when the cache already looks full; below the target count, stale
        // entries are left in place.
        if (entry != null && count2 >= count) {
            // Iterating a copy keeps the loop independent of removals made through
            // AdCache2.removeNative.
            val entryValues = ArrayList(entry)
            var removedCount = 0
            for (valueEntry in entryValues) {
                val manager2 = valueEntry.value
                // When several loaders are loading, the last one seen is the one remembered, for
                // handing the callback over below.
                if (manager2.isLoading) {
                    k3 = valueEntry
                }

                val b = manager2.isReady()
                val b2 = valueEntry.isValid
                val staleObject = valueEntry.isStale()
                // ready but no longer valid, or stale: drop it from the cache
                val expired = b && !b2 || staleObject
                // A ready loader that is no longer valid is removed, and so is any stale one; a
                // loader that is still loading and not stale is kept and counted.
                if (expired) {
                    removedCount++
                    AdCache2.removeNative(adId, manager2)
                }
            }
            // For example, with 3 cached and 2 expired, count2 becomes 1, which is below a target
            // of 2, so a new load starts.
            count2 -= removedCount
        }

        if (count2 >= count) {
            val msg = "不加载广告 缓存数量 $count2 >= 需要缓存的数量 $count"
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", msg)
            }
            val interstitialCache3 = AdCache2.getNative(adId)
            if (interstitialCache3 != null) {
                //已经存在缓存 直接回调
                callback?.㟯(interstitialCache3.value, request)
            } else {
                //第一个广告正在加载
                val value = k3?.value?.closeListener
                // The new callback replaces whatever listener the in-flight loader had. If no
                // loading loader was found, the callback is never called.
                if (value is NativeAdCallback) {
                    value.listener = callback
                }
            }
            return
        }
        val msg = "发起广告请求-> $adId : ${request.scene}"
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", msg)
        }

        // A fresh loader gets one NativeAdCallback as both closeListener and paidListener,
        // carrying the scene and the caller's callback.
        NativeAdLoader().also { adLoader ->

            NativeAdCallback(request).apply {
                eventValue = request.scene
                listener = callback
                adLoader.closeListener = this
                adLoader.paidListener = this
            }
            if (!adLoader.isLoading) {
                // pendingRequests is the same list object, so after removeAt(0) it holds only the
                // remaining lower-priority requests.
                adLoader.pendingRequests = requests
                val requestInfo = if (requests.isEmpty()) null else requests.removeAt(0)
                if (requestInfo != null) {
                    // Loading is marked before caching, so a later requestAdWithCount sees this
                    // entry as loading and can attach its callback to it.
                    adLoader.isLoading = true
                    // 启动超时倒计时
                    adLoader.handler.postDelayed(adLoader.timeoutTask, 600000L)
                    // The loader is cached before its load finishes, which is why the counting
                    // above treats in-flight loaders as cache entries.
                    AdCache2.putNative(requestInfo.unitId, adLoader, 0L)
                    adLoader.loadAd(
                        activity, requestInfo, nativeAdRenderer
                    )
                }
            }
        }
    }

    /**
     * This is the full-screen counterpart of requestAdWithCount. It also stops once the daily show
     * quota is reached, and it hands every sorted request to one InterstitialManager.
     */
    fun requestAd(
        activity: ContextWrapper, adRequests: ArrayList<AdRequestInfo>,
        callback: AdCallback?
    ) {
        val vipEnable = AppPrefs.vipEnable
        if (vipEnable) {
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "当前用户是vip 不用加载广告")
            }
            callback?.onAdLoadFailed(
                AdError2("vip 用户", -1),
                AdRequestInfo("", "", 0, "", 0L, "", "")
            )
            return
        }
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        val netError = info == null || !info.isAvailable
        if (netError) {
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "无网络不加载广告")
            }
            callback?.onAdLoadFailed(
                AdError2("无网络不加载广告", -1),
                AdRequestInfo("", "", 0, "", 0L, "", "")
            )
            return
        }
        val requests = ArrayList<AdRequestInfo>(adRequests)
        if (requests.size > 1) {
            // Sorts by ascending priority, so [5, 1, 3] becomes [1, 3, 5] and the priority-1
            // request is used for the cache key and the failure callbacks.
            requests.sortWith { o1, o2 -> o1.priority.compareTo(o2.priority) }
        }
        if (requests.isEmpty()) {
            return
        }
        val request = requests[0]
        if (isShowLimitReached()) {
            val msg = "广告播放次数达到了最大值不执行加载广告 ${AdDailyQuota.getTodayCount()}"
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", msg)
            }
            callback?.onAdLoadFailed(AdError2("广告播放次数达到了最大值不执行加载广告", -1), request)
            return
        }
        val key = request.unitId

        // The cache is looked up by the first request's unitId.
        val k1 = AdCache2.getInterstitial(key)
        if (k1 != null) {
            val value = k1.value
            //上一次广告正在加载中 抛出去
            if (value.isLoading) {
                if (u37d3_2.ᓕ) {
                    Log.i("network_disk", "上一次广告正在加载中 .... 所以不加载广告")
                }
                val adListener = value.adListener
                if (adListener is AdEventListener) {
                    adListener.listener = callback
                }
                return
            }

            // Only an entry that is both valid and ready is delivered at once. An invalid or
            // not-ready entry is left in the cache and a new load proceeds.
            val b = k1.isValid
            if (b) {
                val ready = value.isReady()
                if (ready) {
                    if (u37d3_2.ᓕ) {
                        Log.i("network_disk", "上一次缓存的广告还在有效期内 所以不加载广告")
                    }
                    callback?.onAdLoaded(k1.value as AdLoader2, request)
                    return
                }
            }

        }
        val adId = request.unitId
        val scene = request.scene
        val msg2 = "发起广告请求-> $adId : $scene"
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", msg2)
        }
        // Unlike the native path, the whole sorted list goes to loadAds, not just the first
        // request.
        var manager1: InterstitialManager? = InterstitialManager()
        ClosingAdEventListener(request).apply {
            placement = request.scene
            listener = callback
            manager1?.adListener = this
            manager1?.paidListener = this
        }
        manager1?.loadAds(activity, requests)

    }

    fun loadAdByName(name: String, scene: String) {
        // Unknown names do nothing; every branch passes no callback.
        when (name) {
            "Open" -> loadOpenAd(scene, null)
            "nativeList" -> loadNativeList(scene, null)
            "nativePlay" -> loadNativePlayAd(scene, null)
            "download" -> loadDownloadAd(scene)
            "playEnd" -> loadPlayEndAd(scene)
        }
    }

    /**
     * With no config this calls AdConfigLoader.load(), while the open and download paths call
     * fetchConfig; either way nothing is requested on this call.
     */
    fun loadPlayEndAd(scene: String) {
        val config = AdConfigLoader.config
        val list = if (config == null) {
            AdConfigLoader.load()
            null
        } else {
            config.playEnd?.map {
                AdRequestInfo(
                    "playEnd",
                    it.adId,
                    it.adLevel,
                    scene,
                    3300000,
                    it.adSource,
                    it.adType
                )
            }
        }
        if (list != null) {
            requestAd(getContext(), ArrayList(list), null)
        }
        // The analytics event is logged for any non-empty scene, even when no request was made
        // because config was missing.
        val e = scene.isNotEmpty()
        if (e) {
            AnalyticsLogger.logEvent("ad_req_placement_and", hashMapOf("value" to scene))
        }
    }

    /**
     * Same flow as loadPlayEndAd, but it uses config.download and starts a fetchConfig when config
     * is null.
     */
    fun loadDownloadAd(scene: String) {
        val config = AdConfigLoader.config
        val list = if (config == null) {
            AdConfigLoader.fetchConfig(ResultConsumer())
            null
        } else {
            config.download?.map {
                AdRequestInfo(
                    "download",
                    it.adId,
                    it.adLevel,
                    scene, 3300000,
                    it.adSource,
                    it.adType
                )
            }
        }
        if (list != null) {
            requestAd(getContext(), ArrayList(list), null)
        }
        val e = scene.isNotEmpty()
        if (e) {
            AnalyticsLogger.logEvent("ad_req_placement_and", hashMapOf("value" to scene))
        }
    }

    /**
     * Keeps one native loader cached for this placement, rendered by u116c_2.
     */
    fun loadNativePlayAd(scene: String, callback: u464_2?) {
        val config = AdConfigLoader.config
        val list = if (config == null) {
            AdConfigLoader.load()
            null
        } else {
            config.nativePlay?.map {
                AdRequestInfo(
                    "nativePlay",
                    it.adId,
                    it.adLevel,
                    scene,
                    3300000,
                    it.adSource,
                    it.adType
                )
            }
        }
        if (list != null) {
            requestAdWithCount(
                getContext(),
                ArrayList(list),
                app.nativead.u116c_2(), 1, callback
            )
        }
    }

    /**
     * Keeps two native loaders cached for the list placement, rendered by ListNativeAdRenderer.
     */
    fun loadNativeList(scene: String, callback: u464_2?) {
        val config = AdConfigLoader.config
        val list = if (config == null) {
            AdConfigLoader.load()
            null
        } else {
            config.nativeList?.map {
                AdRequestInfo(
                    "nativeList",
                    it.adId,
                    it.adLevel,
                    scene,
                    3300000,
                    it.adSource,
                    it.adType,
                )
            }
        }
        if (list != null) {
            val num = 2
            requestAdWithCount(getContext(), ArrayList(list), ListNativeAdRenderer(), num, callback)
        }
    }

    /**
     * Returns true only when a cached loader exists for holder.request. Network and quota are not
     * checked here. holder.request serves both as the cache key and as the placement name for the
     * reload.
     */
    fun showCachedNativeAd(activity: Context, holder: AdHolder, adViewProvider: AdTexts): Boolean {
        // Check if user is VIP
        if (AppPrefs.vipEnable) {
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "当前用户是vip 不用展示广告")
            }
            return false
        }
        
        val type = holder.request
        val nativeAd = AdCache2.getNative(type)
        var result = true
        if (nativeAd==null) {
            val msg = "展示native 广告失败 没有缓存好的广告"
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", msg)
            }
            result = false
        }else{
            val adLoader = nativeAd.value
            val boredAdListener = adLoader.closeListener
            // Set ad listener
            if (boredAdListener is NativeAdCallback) {
                // The text provider is handed to the callback before show, so it is in place when
                // the ad's events fire.
                boredAdListener.callback = adViewProvider
            }
            adLoader.show(
                activity,
                holder.host
            )
            // Remove from cache
            AdCache2.removeNative(type, adLoader)
        }
        if (!result) {
            // The reload passes an empty scene.
            loadAdByName(holder.request, "")
        }
        return result
    }

    /**
     * Returns false while the placement is inside its cooldown. Elapsed times are whole seconds
     * from (now - stored millis) / 1000. A missing per-position entry counts as 0 and passes.
     */
    fun canShowAd(position: String): Boolean {
        // Check ad display interval
        val currentTime = System.currentTimeMillis()
        val timeValue = AdDailyQuota.timestamp
        val key = AdDailyQuota.limits
        val timestamp = key[position] ?: 0L

        var sameInterval: Int
        // The download placement uses downloadInterval. When that is 0 it falls back to
        // sameInterval, and every interval defaults to 60 seconds without a config.
        if ("download" == position) {
            val config = AdConfigLoader.config
            if (config != null) {
                sameInterval = config.downloadInterval
            } else {
                sameInterval = 0
            }
            if (sameInterval == 0) {
                val config = AdConfigLoader.config
                if (config != null) {
                    sameInterval = config.sameInterval
                } else {
                    sameInterval = 60
                }
            }
        } else {
            val config = AdConfigLoader.config
            if (config != null) {
                sameInterval = config.sameInterval
            } else {
                sameInterval = 60
            }
        }
        // Check different ad interval
        if (timeValue == timestamp && "download" == position) {
            if ((currentTime - timeValue) / 1000 < sameInterval) {
                if (u37d3_2.ᓕ) {
                    Log.i("network_disk", "下载广告位置小于间隔时间$sameInterval ${(currentTime - timeValue) / 1000}")
                }
                return false
            }
        }else{
            val config = AdConfigLoader.config
            val differentInterval: Int
            if (config != null) {
                differentInterval = config.differentInterval
            } else {
                differentInterval = 60
            }
            // For example, with differentInterval 30 and the global timestamp 20 s ago, 20 < 30
            // gives false.
            if ((currentTime - timeValue) / 1000 < differentInterval) {
                if (u37d3_2.ᓕ) {
                    Log.i("network_disk", "广告展示小于冷却时间 diff ${(currentTime - timeValue) / 1000}")
                }
                return false
            }
            // Check same ad interval
            val lastTime = key[position] ?: 0L
            // This reads config.sameInterval directly; for example, with 60 and this position
            // shown 45 s ago, the result is false.
            if ((currentTime - lastTime) / 1000 < (AdConfigLoader.config?.sameInterval ?: 60)) {
                val msg = "广告展示小于冷却时间 same ${(currentTime - lastTime) / 1000}"
                if (u37d3_2.ᓕ) {
                    Log.i("network_disk", msg)
                }
                return false
            }
        }


        return true
    }

    /**
     * The need-show event is logged before any check, so it is counted even when nothing is shown.
     */
    fun showPlayEndAd(activity: Activity, adViewProvider: AdTexts, listener: AdCallback?): Boolean {
        AnalyticsLogger.logEvent(
            "ad_need_show_and",
            hashMapOf("value" to adViewProvider.title)
        )
        return showInterstitialAd(activity, "playEnd", adViewProvider, listener)
    }

    fun showDownloadAd(activity: Activity, adViewProvider: AdTexts, listener: AdCallback?): Boolean {
        AnalyticsLogger.logEvent(
            "ad_need_show_and",
            hashMapOf("value" to adViewProvider.title)
        )
        return showInterstitialAd(activity, "download", adViewProvider, listener)
    }

    /**
     * With no config the limit is 100, so 100 shows today gives true, and 99 gives false.
     */
    fun isShowLimitReached(): Boolean {
        val count = AdConfigLoader.config?.totalShowCount ?: 100
        return count <= AdDailyQuota.getTodayCount()
    }

    /**
     * 展示广告  如果没有广告就 加载一个
     */
    fun showInterstitialAd(
        activity: Activity,
        position: String,
        adViewProvider: AdTexts,
        listener: AdCallback?
    ): Boolean {
        // Checks run in order: VIP, network, daily quota, then canShowAd. Any failure there
        // returns false without a reload.
        val rewardVip = AppPrefs.vipEnable
        if (rewardVip) {
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "当前用户是vip 不展示广告")
            }
            return false
        }
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        val netError = info == null || !info.isAvailable
        if (netError) {
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "无网络不展示广告")
            }
            return false
        }
        val count = AdConfigLoader.config?.totalShowCount ?: 100
        val canShow = if (count<=AdDailyQuota.getTodayCount()){
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "广告播放次数达到了最大值 ${AdDailyQuota.getTodayCount()}")
            }
            false
        }else{
            canShowAd(position)
        }
        
        if (!canShow) {
            return false
        }
        
        val msg = "广告展示请求 $position ${adViewProvider.title}"
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", msg)
        }

        // The interstitial cache is looked up by the position name here.
        val interstitialCache = AdCache2.getInterstitial(position)
        var interstitialAd = true
        if (interstitialCache == null) {
            val msg2 = "展示广告失败 没有缓存广告 $position"
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", msg2)
            }
            interstitialAd = false
        } else {

            val manager = interstitialCache.value
            val ready = manager.isReady()
            if (!ready) {
                val msg2 = "展示广告失败 广告正在加载中 $position"
                if (u37d3_2.ᓕ) {
                    Log.i("network_disk", msg2)
                }
                interstitialAd = false
            } else if (interstitialCache.isValid) {// 是否在有效期
                // The text provider is always replaced. The listener is only replaced when one is
                // passed, otherwise the earlier listener keeps receiving events.
                val before = manager.adListener
                if (before is AdEventListener) {
                    before.view = adViewProvider
                    if (listener != null) {
                        before.listener = listener
                    }
                }
                manager.show(activity)
                // Only a shown entry is removed; a not-ready or expired entry stays in the cache.
                AdCache2.removeInterstitial(position)
            } else {
                val msg2 = "展示广告失败 缓存广告已过期  $position"
                if (u37d3_2.ᓕ) {
                    Log.i("network_disk", msg2)
                }
                interstitialAd = false
            }
        }

        val msg3 = "showInterOrLoad : $interstitialAd"
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", msg3)
        }
        if (!interstitialAd) {
            val msg2 = "播放广告失败 尝试一次加载广告 $position"
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", msg2)
            }
            // The reload uses the provider's title as the scene, which the playEnd and download
            // loaders then log as the placement value.
            loadAdByName(position, adViewProvider.title)
        }
        return interstitialAd
    }
}
