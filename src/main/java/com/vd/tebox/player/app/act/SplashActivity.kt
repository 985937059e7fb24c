/*
 * Runs the splash screen. A progress bar fills over a bounded wait while an open ad is requested,
 * unless VIP is enabled. Incoming links are parsed in one of two ways: an "iplayer" URL is read
 * directly, and any other intent is passed to Firebase Dynamic Links. An open ad that arrives
 * while the screen is paused is held in pendingOpenAd and shown from onResume. navigatedToMain
 * makes sure MainActivity is launched only once, and onDestroy detaches the ad proxy, the loader
 * and the animator.
 */
package com.vd.tebox.player.app.act

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.facebook.internal.u37d3_2
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.TheApplication
import ui.binding.ProgressBinding
import org.json.JSONObject
import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads3.AdCache2
import app.ads3.AdConfigLoader as AdConfigHolder
import app.ads3.AdLoader2
import app.ads3.AdManager
import ads.adapter.AdLoader2 as LoadedAd
import app.base.BaseActivity
import callback.AdCallback
import app.link.AnalyticsLogger
import app.link.FileUtils
import app.link.disposeSafely
import app.link.getAndroidId
import app.link.startActivityWithIntent as launchActivity
import app.usersync.RemoteConfigHolder
import app.usersync.RemoteConfigUpdateListener
import app.prefs.AppPrefs
import request.RequestUtils
import app.dispatch.ShareLinkRunnable as LinkIdTask
import app.core.ActivityTracker
import app.splash.SplashAnimationListener
import app.ui.AdConfigHolder as OpenAdCallback
import app.ui.PrivacySpaceSetPwdBinding as OpenAdLoadTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Set to true whenever a non-empty link id is recorded, and never reset in this class.
         */
        var deepLinkHandled = false

        fun handleDeepLink(rawUrl: String, firstLaunch: Boolean) {
            if (FileUtils.getQueryParam(rawUrl, "test_mode") == "1") {
                u37d3_2.ᓕ = true
                Log.e("network_disk", "开启测试模式 日志打开，下载页面的设置按钮开启max测试套件")
            }
            val linkId = FileUtils.getQueryParam(rawUrl, "link_id")
            if (linkId.isNotEmpty()) recordDeepLinkOpen(linkId, firstLaunch)
        }

        /**
         * Posts LinkIdTask on the main looper and reports exactly one event, either down_app or
         * view_app, through RequestUtils. Each event is also logged as a JSON string.
         */
        fun recordDeepLinkOpen(linkId: String, firstLaunch: Boolean) {
            if (linkId.isEmpty()) return
            deepLinkHandled = true
            AnalyticsLogger.logEvent("deeplink_open_and", null)
            if (linkId.isNotEmpty()) Handler(Looper.getMainLooper()).post(LinkIdTask(linkId, 1))
            // On first launch with cloakPass set the link is reported as a download, otherwise as a view
            var reported = false
            if (firstLaunch && AppPrefs.cloakPass) {
                if (linkId.isNotEmpty()) {
                    val eventParams = JSONObject()
                    eventParams.put("event_type", "down_app")
                    eventParams.put("uid", "")
                    eventParams.put("channel_id", "")
                    eventParams.put("link_id", linkId)
                    eventParams.put("file_id", "")
                    eventParams.put("log_id", RequestUtils.getLogId())
                    eventParams.put("cur", "")
                    eventParams.put("val", "0")
                    eventParams.put("version", "")
                    val context = TheApplication.instance
                    // Only the down_app event carries unique_id, which falls back to an empty
                    // string when the application instance is null.
                    eventParams.put("unique_id", if (context != null) context.getAndroidId() else "")
                    RequestUtils.report(eventParams)
                    val str = eventParams.toString()
                    RequestUtils.logRequest(str)
                    reported = true
                }
            }
            if (!reported && linkId.isNotEmpty()) {
                val eventParams = JSONObject()
                eventParams.put("event_type", "view_app")
                eventParams.put("uid", "")
                eventParams.put("channel_id", "")
                eventParams.put("link_id", linkId)
                eventParams.put("file_id", "")
                eventParams.put("log_id", RequestUtils.getLogId())
                eventParams.put("cur", "")
                eventParams.put("val", "0")
                eventParams.put("version", "")
                RequestUtils.report(eventParams)
                val str = eventParams.toString()
                RequestUtils.logRequest(str)
            }
            // cloakPass is cleared after either branch, so a later link reports view_app until the
            // flag is set again.
            AppPrefs.cloakPass = false
        }
    }

    // Forwards ad events to the current delegate; cleared when the activity is destroyed
    inner class AdCallbackProxy : AdCallback() {
        /**
         * Set in setupContent and cleared in onDestroy, so events that arrive after destruction
         * are dropped.
         */
        var delegate: AdCallback? = null
        /**
         * onAdLoaded runs the base handling before forwarding, while show-failed and close are
         * only forwarded.
         */
        override fun onAdLoaded(ad: LoadedAd, au: AdRequestInfo) { super.onAdLoaded(ad, au); delegate?.onAdLoaded(ad, au) }; override fun onAdShowFailed(error: AdError2) { delegate?.onAdShowFailed(error) }; override fun onClose() { delegate?.onClose() }
    }

    val adCallback = AdCallbackProxy()
    val binding by lazy { ProgressBinding.inflate(layoutInflater) }
    private val openAdLoader by lazy { AdLoader2() }
    private var progressAnimator: ValueAnimator? = null
    /**
     * Guards navigateToMain, so MainActivity starts once even if several paths call it.
     */
    private var navigatedToMain = false
    private var isPaused = false
    /**
     * Holds an ad that was delivered while paused, until onResume shows it.
     */
    private var pendingOpenAd: LoadedAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote config is configured once per process
        if (RemoteConfigHolder.remoteConfig == null) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            // With a zero minimum interval, each fetch in onCreate may go to the network instead
            // of reusing cached values.
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
            remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
            remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener())
            RemoteConfigHolder.remoteConfig = remoteConfig
        }
        val remoteConfig = RemoteConfigHolder.remoteConfig
        if (remoteConfig != null) {
            // A fetch runs on every onCreate, including when the config was already created
            // earlier in the process.
            remoteConfig.fetch().addOnCompleteListener(com.applovin.exoplayer2.m.u41c4(remoteConfig, 14))
        }
    }

    public override fun setupContent() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)
        if (!AppPrefs.vipEnable) {
            // The wait comes from mixOpenWait in seconds, defaulting to 10. For example,
            // mixOpenWait 5 gives a 5000 ms animation, and VIP users get a fixed 3000 ms.
            val maxDuration = (AdConfigHolder.config?.mixOpenWait ?: 10) * 1000L
            startProgressAnimation(maxDuration)
            // Once the daily limit is reached, or when there is no available network, no ad is
            // requested and only the animation runs.
            if (AdManager.isShowLimitReached()) {
                if (u37d3_2.ᓕ) Log.i("network_disk", "开屏 -- 当天已经达到最大展示次数")
            } else {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                if (cm.activeNetworkInfo?.isAvailable == true) {
                    // When an open ad can be shown, the proxy gets a delegate and the loader runs
                    // the load task. Otherwise the ad is only preloaded for "cold-open" with no
                    // callback.
                    if (AdManager.canShowAd("Open")) {
                        adCallback.delegate = OpenAdCallback(this)
                        AnalyticsLogger.logEvent("ad_req_placement_and", hashMapOf("value" to "cold-open"))
                        openAdLoader.whenReady(OpenAdLoadTask(this, 0))
                    } else {
                        AdManager.loadOpenAd("cold-open", null)
                    }
                }
            }
        } else startProgressAnimation(3000L)
    }

    override fun handleLaunchIntent(): Boolean {
        var handledDeepLink = false
        val rawUrl = intent.dataString
        if (rawUrl != null) {
            // Only the "iplayer" scheme is parsed here. Any other scheme, or an intent with no
            // data, goes to Dynamic Links.
            val scheme = intent?.data?.scheme ?: ""
            if (scheme == "iplayer") { handleDeepLink(rawUrl, firstLaunch = false); handledDeepLink = true }
        }
        if (!handledDeepLink) {
            // The foreground listener is cleared before the dynamic-link lookup starts.
            ActivityTracker.foregroundListener = null
            val deepLinkListener = DeepLinkHandler()
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(deepLinkListener)
                .addOnFailureListener(deepLinkListener)
        }
        // Returns tabsReady and navigates immediately when it is true.
        return MainActivity.tabsReady.also { if (it) navigateToMain() }
    }

    override fun onNavigationReady() {}

    private fun startProgressAnimation(duration: Long) {
        // Counts 0 to 100 linearly over the given duration, and each step is passed to
        // SplashAnimationListener.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener(SplashAnimationListener(this@SplashActivity, 1))
            start()
        }
    }

    fun stopProgressAnimation() {
        // The listeners are removed before cancel so that cancelling does not notify them. The
        // animator is nulled afterwards, which makes repeated calls harmless.
        progressAnimator?.let { animator ->
            binding.progressBar.progress = 100
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            animator.cancel()
        }
        progressAnimator = null
    }

    fun navigateToMain() {
        if (navigatedToMain) return
        navigatedToMain = true
        launchActivity(MainActivity::class.java)
        finish()
    }

    fun showOpenAd(ad: LoadedAd) {
        // The animation is stopped whether the ad is shown now or deferred.
        stopProgressAnimation()
        // While paused the ad is kept and shown again from onResume
        if (isPaused) {
            pendingOpenAd = ad
            return
        }
        AnalyticsLogger.logEvent("ad_need_show_and", hashMapOf("value" to "open"))
        ad.show(this)
        // After showing, the pending slot is cleared and the cached "Open" entry is removed.
        pendingOpenAd = null
        AdCache2.removeInterstitial("Open")
    }

    override fun onPause() {
        super.onPause()
        // Pausing the animator keeps the wait from running out while the screen is in the
        // background.
        progressAnimator?.let { if (it.isRunning) it.pause() }
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
            val pending = pendingOpenAd
            // A deferred ad takes priority. The animator is resumed only when no ad is waiting.
            if (pending != null) { showOpenAd(pending) } else { progressAnimator?.let { if (it.isPaused) it.resume() } }
        }
    }

    override fun onDestroy() {
        adCallback.delegate = null
        // Marks the loader done and disposes its subscription before the activity is torn down.
        openAdLoader.done = true
        openAdLoader.disposable.disposeSafely()
        openAdLoader.disposable = null
        stopProgressAnimation()
        super.onDestroy()
    }
}
