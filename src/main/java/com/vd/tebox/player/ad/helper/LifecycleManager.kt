/*
 * Reacts to lifecycle ON_START events. Each start enqueues a base tracking event with one extra
 * parameter. When the tracked current activity is alive and is not the splash screen, it also
 * requests an open-ad load and tries to show an interstitial tagged "Open".
 */
package com.vd.tebox.player.ad.helper

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads3.AdManager
import app.ads3.AdTexts
import app.core.ActivityTracker
import app.referrer.tracking.TrackingReporter
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.act.SplashActivity

class LifecycleManager : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            val activityRef = ActivityTracker.currentActivity
            // Both the tracked reference and its get() can be null, so activity may be null even
            // after a start.
            val activity = activityRef?.get()

            val trackerLazy = TrackingReporter.clientLazy
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", "tickSession --------------------------")
            }
            val params = TrackingReporter.buildBaseParams()
            params.put("derision", "sorority")
            TrackingReporter.enqueueEvent(params)

            // The splash screen is excluded, and destroyed activities are skipped so the
            // interstitial never gets a finished activity.
            if (activity != null && !activity.isDestroyed && activity !is SplashActivity) {
                if (u37d3_2.ᓕ) {
                    Log.e("network_disk", "onMoveToForeground -----------")
                }
                AdManager.loadOpenAd("", null)
                AdManager.showInterstitialAd(
                    activity,
                    "Open",
                    AdTexts("open"),
                    null
                )
            }
        }
    }
}
