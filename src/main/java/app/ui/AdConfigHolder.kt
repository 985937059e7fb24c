package app.ui

import ads.adapter.AdLoader2 as LoadedAd
import app.ads.AdError2 as AdError
import app.ads.AdRequestInfo as AdUnit
import callback.AdCallback
import app.link.AnalyticsLogger
import com.vd.tebox.player.app.act.SplashActivity

/**
 * 广告获取结果监听，冷启动开屏广告
 */
class AdConfigHolder(
    val owner: SplashActivity
) : AdCallback() {

    /**
     * Logs the cold-start success, then hands the ad to the splash screen to show.
     */
    override fun onAdLoaded(ad: LoadedAd, au: AdUnit) {
        super.onAdLoaded(ad, au)
        val map = hashMapOf("value" to "cold-open")
        AnalyticsLogger.logEvent("ad_req_suc_and", map)
        owner.showOpenAd(ad)
    }

    override fun onClicked() {
        val map = hashMapOf("value" to "open")
        AnalyticsLogger.logEvent("ad_click_and", map)
    }

    /**
     * Closing and failing both stop the progress animation and go to the main screen, so the
     * splash ends whether or not the ad ran.
     */
    override fun onClose() {
        owner.stopProgressAnimation()
        owner.navigateToMain()
    }

    override fun onImpression() {
        val map = hashMapOf("value" to "open")
        AnalyticsLogger.logEvent("ad_show_placement_and", map)
    }

    override fun onError(error: AdError) {
        owner.stopProgressAnimation()
        owner.navigateToMain()
    }

    /**
     * A request failure only logs here and does not leave the splash.
     */
    override fun onAdLoadFailed(error: AdError, au: AdUnit) {
        val map = HashMap<String, String>()
        map["value"] = "open"
        AnalyticsLogger.logEvent("ad_fail_and", map)
    }

}
