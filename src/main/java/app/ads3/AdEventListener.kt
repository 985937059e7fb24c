package app.ads3

import android.util.Log
import ads.adapter.AdLoader2
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads.listener.AppPaidValue
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.link.AnalyticsLogger
import app.prefs.AppPrefs
import app.referrer.tracking.TrackingReporter
import request.RequestUtils
import callback.AdCallback
import app.ads.info.AdInfo

/**
 * Forwards each ad callback to listener and adds logging, daily quota bookkeeping and analytics;
 * subclasses can extend onClose.
 */
internal open class AdEventListener(
    val adSlot: AdRequestInfo
) : FullAdListener, PaidEventListener {

    /** 保存广告真实来源 */
    var adInfo: AdInfo? = null

    var listener: AdCallback? = null
    /**
     * Placement label for the load success and failure events; an empty string suppresses them.
     * Show and click events use view?.title instead.
     */
    var placement = ""
    var view: AdTexts? = null

    override fun onClose() {
        val message = "广告关闭 -> ${adSlot.unitId}"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }

        listener?.onClose()

        // 记录该广告位的关闭时间
        val now = System.currentTimeMillis()
        // The global and per-unit close times always get the same timestamp.
        AdDailyQuota.timestamp = now
        AdDailyQuota.limits[adSlot.unitId] = now
    }

    override fun onAdShowFailed(error: AdError2) {
        val message = "广告展示失败 -> ${adSlot.unitId} : ${error.message}"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }

        listener?.onError(error)
    }

    override fun onPaidEvent(value: AppPaidValue) {
        TrackingReporter.clientLazy

        val currency = value.currencyCode
        val source: String
        val network: String
        val other: String
        val format: String
        val version: String

        // adInfo is set only in onAdLoaded; before that, fixed fallback values fill the revenue
        // report.
        val info = adInfo
        if (info != null) {
            source = info.source
            network = info.network
            other = info.adUnit
            format = info.format
            version = info.version ?: "22.0.0"
        } else {
            source = ""
            network = "admob"
            other = adSlot.placementId
            version = "22.0.0"
            format = "Interstitial"
        }

        // 组装上报数据
        val dataMap = TrackingReporter.buildBaseParams()

        dataMap.put("derision", "allude")

        dataMap.put("deface", value.value) // 收益值
        dataMap.put("pleasant", currency) // 货币单位
        dataMap.put("biracial", source) // 来源
        dataMap.put("karen", network) // 广告网络
        dataMap.put("descent", other) // 广告单元
        dataMap.put("dementia", adSlot.unitId) // 广告位名称
        dataMap.put("other", format) // 广告格式
        dataMap.put("ahead", value.precisionType.toString()) // 数据精度
        dataMap.put("martyr", version) // 版本

        // The revenue event is queued even when view is null; only the extra report below needs
        // view.
        TrackingReporter.enqueueEvent(dataMap)

        val viewData = view ?: return
        RequestUtils.reportPaidEvent(value, viewData)
    }

    override fun onImpression() {
        val message = "广告展示成功 -> ${adSlot.unitId} "
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }

        // 日限制统计
        val today = AdDailyQuota.getToday()
        AdDailyQuota.loadLimit()

        // 同一天增加广告展示次数，不同日则从这一次重新开始
        if (AdDailyQuota.date == today) {
            AdDailyQuota.count++
        } else {
            AdDailyQuota.date = today
            AdDailyQuota.count = 1
        }
        // Persisted as "day,count"; for day D and count 3 this is "D,3".
        AppPrefs.dayShowAdCount = "$today,${AdDailyQuota.count}"

        val placement = view?.title

        if (!placement.isNullOrEmpty()) {
            val data = hashMapOf("value" to placement)
            AnalyticsLogger.logEvent("ad_show_placement_and", data)
        }

        listener?.onImpression()
    }

    override fun onClicked() {
        listener?.onClicked()

        val message = "广告加点击 -> ${adSlot.unitId}"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }

        val placement = view?.title

        if (!placement.isNullOrEmpty()) {
            val data = hashMapOf("value" to placement)
            AnalyticsLogger.logEvent("ad_click_and", data)
        }
    }

    override fun onAdLoadFailed(
        error: AdError2,
        au: AdRequestInfo
    ) {
        listener?.onAdLoadFailed(error, au)

        val message = "广告加载失败 -> ${au.unitId} - msg ${error.code} ${error.message} - " +
                "id : ${au.placementId}"

        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }

        if (placement.isNotEmpty()) {
            val data = hashMapOf("value" to placement)
            // The error code is sent as a string next to the placement value.
            data["code"] = error.code.toString()

            AnalyticsLogger.logEvent("ad_fail_and", data)
        }
    }

    override fun onAdLoaded(ad: AdLoader2, au: AdRequestInfo) {
        // Stored before forwarding, so a later onPaidEvent reports this response's source, network
        // and format.
        adInfo = ad.getResponseInfo()
        listener?.onAdLoaded(ad, au)

        val message = "广告加载成功 -> ${au.unitId} - " +
                "level ${au.priority} - " +
                "id : ${au.placementId}"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }

        if (placement.isNotEmpty()) {
            val data = hashMapOf("value" to placement)
            AnalyticsLogger.logEvent("ad_req_suc_and", data)
        }
    }

    override fun onAdDismissed() {
        val message = "广告曝光 -> ${adSlot.unitId} "
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", message)
        }
    }
}
