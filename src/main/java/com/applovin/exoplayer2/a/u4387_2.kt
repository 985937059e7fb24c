/*
 * Holds one target object and forwards each callback it receives, through the interface the caller
 * uses, to that object after casting it to the type that callback expects. `_dispatch_type` only
 * matters for `then(o)`, `invoke` and `onImpression`, where it picks one branch among several
 * callers of the same interface. A wrong pairing of object and interface fails with
 * ClassCastException when the callback fires, not when the object is built. Beyond plain
 * forwarding, the callbacks convert ad revenue into `AdRevenue`, derive vsync timing from a
 * display's refresh rate, clear dropped-event rows and stamp the upload time, and pick the newest
 * purchased item from a purchases query.
 */
package com.applovin.exoplayer2.a

import admob.AdMobAd
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import billing.PurchaseHelper
import billing.ProductFetcher
import billing.PurchaseResultHandler
import bundles.BundleRelay
import com.android.billingclient.api.Purchase
import com.applovin.exoplayer2.e.a_2
import com.applovin.exoplayer2.l.p
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.u3ac1_2
import com.vungle.ads.u419d_2
import errors.ErrorNotifier
import impressions.ImpressionTracker
import listeners.BundleListener
import maxads.MaxAdWrapper
import com.google.android.exoplayer2.metadata.Metadata
import persistence.EventStore
import com.google.android.exoplayer2.Player
import player.PlayerImpl
import com.android.billingclient.api.PurchasesResponseListener
import remoteconfig.RemoteConfig
import revenue.AdRevenue
import app.prefs.AppPrefs
import util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import util.ListenerSet
import video.FrameReleaseHelper
import com.google.android.exoplayer2.video.VideoSize
import java.util.concurrent.CountDownLatch

// Shared callback; _dispatch_type selects the behaviour where one interface is used for several callers.
class u4387_2(
    @JvmField val _dispatch: Any,
    @JvmField val _dispatch_type: Int
) : p.a<Any?>,
    a_2.d,
    EventStore.Function<Any?, Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    ListenerSet.Event<Any?>,
    Consumer<Any?>,
    FrameReleaseHelper.DisplayHelper.Listener,
    BundleListener,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    OnPaidEventListener,
    MaxAdRevenueListener,
    PurchasesResponseListener,
    com.vungle.ads.internal.u3f89_2.u1228_2,
    ImpressionTracker.Listener {

    /**
     * Counts the latch down on completion whether the task succeeded or failed, so a thread
     * waiting on the latch is released either way.
     */
    override fun then(task: Task<Any?>): Any? {
        (_dispatch as CountDownLatch).countDown()
        return null
    }

    /**
     * Type 10 chains the fetched and activated remote config tasks; every other type returns an
     * already completed task that wraps `_dispatch`.
     */
    override fun then(o: Any?): Task<Any?> {
        when (_dispatch_type) {
            10 -> {
                val remoteConfig = _dispatch as RemoteConfig
                val task = remoteConfig.fetchedConfigs.get()
                val task1 = remoteConfig.activatedConfigs.get()
                // `whenAllComplete` succeeds even if either input fails, so the continuation
                // receives both tasks and has to check their results itself.
                val task2 = Tasks.whenAllComplete(task, task1)
                val continuation = u1f41_2(remoteConfig, task, task1, 4)
                return task2.continueWithTask(remoteConfig.executor, continuation)
            }
            else -> {
                return Tasks.forResult(_dispatch as com.google.firebase.remoteconfig.internal.u1228_2.u41c4)
            }
        }
    }

    override fun onAdRevenuePaid(maxAd: MaxAd) {
        // Revenue arrives as a Double in currency units and is turned into micros by truncation,
        // e.g. 0.5 becomes 500000; the currency is always "USD".
        val revenue = (maxAd.revenue * 1000000).toLong()
        val adRevenue = AdRevenue(revenue, "USD", 0)
        (_dispatch as MaxAdWrapper).revenueListener?.onRevenue(adRevenue)
    }

    /**
     * The flags gathered while iterating become one `Events` object, which the listener receives
     * together with `wrappingPlayer` rather than the impl itself.
     */
    override fun onIterationFinished(o: Any?, flags: FlagSet) {
        val player = _dispatch as PlayerImpl
        val events = Player.Events(flags)
        (o as Player.Listener).onEvents(player.wrappingPlayer, events)
    }

    override fun accept(t: Any?) {
        val error = _dispatch as java.lang.Exception
        (t as ErrorNotifier.Listener).onError(error)
    }

    /**
     * Runs against the database handed in by the store; all dropped-event rows are deleted first,
     * then the upload time is stamped from the store's own clock.
     */
    override fun apply(t: Any?): Any? {
        val eventStore = _dispatch as EventStore
        val database = t as SQLiteDatabase
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()
        ).execute()
        return null
    }

    override fun onBundle(bundle: Bundle?) {
        (_dispatch as BundleRelay).listener.onBundle(bundle)
    }

    /**
     * Type 0 forwards to `a`, type 4 delivers metadata, and any other type delivers a video size
     * change.
     */
    override fun invoke(o: Any?) {
        when (_dispatch_type) {
            0 -> {
                a.ⶈ(_dispatch as b.a, o as b)
            }
            4 -> {
                (o as Player.Listener).onMetadata(_dispatch as Metadata)
            }
            else -> {
                (o as Player.Listener).onVideoSizeChanged(_dispatch as VideoSize)
            }
        }
    }

    override fun onImpression(view: View?) {
        when (_dispatch_type) {
            15 -> {
                u419d_2.䇄(_dispatch as u419d_2, view)
            }
            else -> {
                u3ac1_2.㾉(_dispatch as u3ac1_2, view)
            }
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val _helper = _dispatch as FrameReleaseHelper
        if (display != null) {
            // Frame period from the refresh rate, e.g. 60 Hz gives 16666666 ns, and the offset is
            // 80% of it, 13333332 ns.
            val defaultDisplayVsyncDurationNs = (1000000000.0 / display.refreshRate).toLong()
            _helper.vsyncDurationNs = defaultDisplayVsyncDurationNs
            _helper.vsyncOffsetNs = defaultDisplayVsyncDurationNs * 80L / 100L
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields get the same fixed value, so a later reader sees them change together.
            _helper.vsyncDurationNs = -9223372036854775807L
            _helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (_dispatch as com.applovin.exoplayer2.e.p).an(timeUs)
    }

    /**
     * AdMob already reports micros, so the value, currency and precision pass through unchanged;
     * with no listener set nothing is reported.
     */
    override fun onPaidEvent(value: AdValue) {
        val listener = (_dispatch as AdMobAd).revenueListener
        if (listener != null) {
            listener.onRevenue(AdRevenue(value.valueMicros, value.currencyCode, value.precisionType))
        }
    }

    override fun onQueryPurchasesResponse(billingResult: com.android.billingclient.api.BillingResult, purchases: MutableList<Purchase>) {
        val fetcher = _dispatch as ProductFetcher
        // Only response code 0 is handled; any other code leaves the VIP state exactly as it was.
        if (billingResult.responseCode == 0) {
            // Picks the most recent purchase that is in the purchased state.
            val purchased = purchases.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            var latest: Purchase? = null
            if (!purchased.isEmpty()) {
                latest = purchased[0]
                var latestTime = latest.purchaseTime
                var index0 = 1
                while (index0 < purchased.size) {
                    val currentPurchase = purchased[index0]
                    val time = currentPurchase.purchaseTime
                    // Strict comparison keeps the first purchase in list order when purchase
                    // times tie.
                    if (latestTime < time) {
                        latest = currentPurchase
                        latestTime = time
                    }
                    index0++
                }
            }
            // When a purchase is found it is reported through a handler bound to the fetcher, and
            // the early return skips clearing VIP.
            if (latest != null) {
                PurchaseHelper.reportPurchase(latest, PurchaseResultHandler(fetcher))
                return
            }
            // Reached when the list is empty or nothing in it is in the purchased state, so VIP is
            // switched off and the change is announced.
            AppPrefs.vipEnable = false
            PurchaseHelper.notifyVipChanged()
        }
    }
}
