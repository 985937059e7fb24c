/*
 * Receives ad events for one placement, logs some to analytics and forwards load results to an
 * optional listener. onAdLoaded stores the provider's ad value, which onPaidEvent later reads; a
 * paid event that arrives before any load falls back to placement data. Load success and failure
 * are logged only when eventValue is non-empty, and clicks only when the callback's title is
 * non-empty. Each paid event is queued with TrackingReporter, and it is also passed to
 * RequestUtils.reportPaidEvent when callback is set. Only onImpression is open; the other
 * overrides are final.
 */
package app.ads3

import app.ads.info.AdInfo
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads4.AdProvider
import app.core.u464_2
import app.ads.listener.AdEventListener
import app.ads.listener.AppPaidValue
import app.ads.listener.PaidEventListener
import request.RequestUtils
import app.referrer.tracking.TrackingReporter
import app.link.AnalyticsLogger as Analytics

open class NativeAdCallback(@JvmField val placement: AdRequestInfo) : AdEventListener, PaidEventListener {
    // 缓存平台回调的 AdInfo，供 onPaidEvent/上报使用
    @JvmField
    var adInfo: AdInfo? = null
    /**
     * Notified after clicks, loads and load failures; when it is null, these notifications are
     * skipped.
     */
    @JvmField
    var listener: u464_2? = null
    @JvmField
    var callback: AdTexts? = null
    /**
     * Sent as "value" in the load success and failure analytics events; an empty string turns both
     * off.
     */
    @JvmField
    var eventValue = ""

    override fun onImpression() {}

    final override fun onClicked() {
        val adValue = callback?.title ?: ""
        if (adValue.isNotEmpty()) {
            val map = hashMapOf("value" to adValue)
            Analytics.logEvent("ad_click_and", map)
        }
        listener?.㟓()
    }

    final override fun onClose() {}

    final override fun onAdLoaded(adInfo: AdProvider, placement: AdRequestInfo) {
        val adValue = eventValue
        this.adInfo = adInfo.getAdValue()
        if (adValue.isNotEmpty()) {
            val map = hashMapOf("value" to adValue)
            Analytics.logEvent("ad_req_suc_and", map)
        }
        listener?.㟯(adInfo, placement)
    }

    final override fun onAdLoadFailed(error: AdError2, placement: AdRequestInfo) {
        val adValue = eventValue
        if (adValue.isNotEmpty()) {
            val map = hashMapOf("value" to adValue)
            // The failure event also carries the error code as text, so code 3 becomes "3".
            map["code"] = error.code.toString()
            Analytics.logEvent("ad_fail_and", map)
        }
        listener?.㺆(error, placement)
    }

    final override fun onPaidEvent(data: AppPaidValue) {
        val currencyCode = data.currencyCode
        val info = adInfo
        val network: String
        val source: String
        val format: String
        val unit: String
        if (info != null) {
            network = info.network as String
            source = info.source as String
            format = info.format as String
            unit = info.adUnit as String
        } else {
            // Without loaded ad info, network "admob", the placement's ad unit and its ad type are
            // reported instead, as for full-screen ads.
            format = placement.adType
            network = "admob"
            source = ""
            unit = placement.placementId
        }
        val placementId = placement.placementId
        val precision = data.precisionType.toString()
        // The literal "22.0.0" is used when there is no loaded ad info or its version is null.
        var version = info?.version as String?
        if (version == null) version = "22.0.0"
        // Onto the base params go the paid value, currency, source, network, ad unit, placement
        // unitId, format, precision and version, each under its own fixed key.
        val builder = TrackingReporter.buildBaseParams()
        builder.put("derision", "allude")
        builder.put("deface", data.value)
        builder.put("pleasant", currencyCode)
        builder.put("biracial", source)
        builder.put("karen", network)
        builder.put("descent", unit)
        builder.put("dementia", placement.unitId)
        builder.put("other", format)
        builder.put("ahead", precision)
        builder.put("martyr", version)
        TrackingReporter.enqueueEvent(builder)
        // Without a callback, the paid event ends after the tracking queue.
        val adParams = callback ?: return
        RequestUtils.reportPaidEvent(data, adParams)
    }
}
