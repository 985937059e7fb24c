/*
 * Adapts one holder object, 㔮, to a dozen callback interfaces from billing, ads, tasks, local
 * storage, playback, downloads and analytics, and each callback forwards to whatever 㔮 holds. Each
 * override casts 㔮 to the single type it expects, so an instance only serves the callbacks that
 * match the object it was built with, and a mismatch throws ClassCastException. Where one method
 * serves two callers, 㹨 chooses the cast, as in invoke and onPaidEvent. Beyond the two constructor
 * fields no state is kept, so the callbacks need no particular call order.
 */
package com.applovin.impl.adview.activity.b

import ads.GoogleAdLoader
import ads.GoogleAdPresenter
import analytics.AnalyticsBridge
import android.database.Cursor
import android.util.Log
import android.view.View
import billing.BillingManager
import billing.ProductFetcher
import billing.PurchaseHelper
import breadcrumbs.BreadcrumbHandler
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.impl.sdk.j
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import crashanalytics.AnalyticsListener
import crashanalytics.AnalyticsProxy
import downloader.DownloadController
import downloader.DownloadTask
import eventlog.BlockingEventLogger
import eventlog.BreadcrumbReceiver
import eventlog.OriginEventLogger
import events.DroppedEvent
import inject.DeferredValue
import inject.ValueProvider
import logging.CrashLogger
import persistence.LocalEventStore
import persistence.StoreOpenHelper
import player.ListenerRegistry
import player.MediaInfo
import player.PlaybackPlayer
import billing.PurchaseResultHandler
import app.prefs.AppPrefs
import com.android.billingclient.api.PurchasesUpdatedListener
import revenue.AdRevenue
import transfer.TransferWriter
import app.link.AnalyticsLogger as EventTracker
import viewcheck.BlankViewDetector
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

// One object serves several listener types; 㹨 picks the branch where a method is shared by more than one caller.
class u1228_2(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : j.a, com.applovin.impl.privacy.a.c.a,
    LocalEventStore.StoreFunction,
    LocalEventStore.StoreProducer,
    ListenerRegistry.Event,
    TransferWriter.ProgressListener,
    PurchasesUpdatedListener,
    BlankViewDetector.Callback,
    DeferredValue.Handler,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnPaidEventListener {

    override fun onBlackViewDetected(view: View) {
        a.㟓(㔮 as a, view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: Any?) {
        // A code of 5 delivers 㔮 as new media metadata; every other value treats 㔮 as the cue
        // list.
        when (㹨) {
            5 -> (listener as PlaybackPlayer.Listener).onMediaMetadataChanged(㔮 as MediaInfo)
            else -> (listener as PlaybackPlayer.Listener).onCues(㔮 as List<Nothing>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // Copies the outcome of task into the completion source; the try setters leave an already
        // completed source unchanged instead of throwing, so a second completer is harmless.
        val source = 㔮 as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else if (task.exception != null) {
            source.trySetException(task.exception!!)
        }
        // The outcome travels through the source, not through this return value, which is always
        // null.
        return null
    }

    /**
     * When the watched task completes, the scheduled future in 㔮 is cancelled without interrupting
     * it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (㔮 as ScheduledFuture<*>).cancel(false)
    }

    override fun apply(result: Any?): Any? {
        val db = 㔮 as LocalEventStore
        val cursor = result as Cursor
        // Each row is read as column 0 id and column 1 payload and recorded as dropped for
        // reaching max retries; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            val messageId = cursor.getInt(0)
            val messageString = cursor.getString(1)
            db.recordDropped(
                messageId,
                DroppedEvent.Reason.MAX_RETRIES_REACHED,
                messageString
            )
        }
        return null
    }

    override fun produce(): Any? {
        // Each call hands the store the open helper's writable database.
        return (㔮 as StoreOpenHelper).writableDatabase
    }

    override fun onFlowCompleted(flow: com.applovin.impl.privacy.a.a) {
        com.applovin.impl.privacy.a.c.ረ(㔮 as com.applovin.impl.privacy.a.c, flow)
    }

    override fun onPaidEvent(value: AdValue) {
        when (㹨) {
            // Both branches build the same AdRevenue from micros, currency and precision and
            // differ only in whether 㔮 is the loader (12) or the presenter (any other code); with
            // no revenue listener set the paid event is dropped.
            12 -> {
                val loader = 㔮 as GoogleAdLoader
                val listener = loader.revenueListener
                if (listener != null) {
                    val valueMicros = value.valueMicros
                    val currencyCode = value.currencyCode
                    val precision = value.precisionType
                    val paidEvent = AdRevenue(valueMicros, currencyCode, precision)
                    listener.onRevenue(paidEvent)
                }
            }
            else -> {
                val presenter = 㔮 as GoogleAdPresenter
                val listener = presenter.revenueListener
                if (listener != null) {
                    val valueMicros = value.valueMicros
                    val currencyCode = value.currencyCode
                    val precision = value.precisionType
                    val paidEvent = AdRevenue(valueMicros, currencyCode, precision)
                    listener.onRevenue(paidEvent)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val manager = 㔮 as BillingManager
        val responseCode = billingResult.responseCode
        var purchase: Purchase? = null
        // Code 0 is BillingResponseCode.OK: every returned purchase goes to the manager first,
        // then the newest one in PURCHASED state (1) turns VIP on; for times 100 in state 1 and
        // 200 in state 2, the one at 100 is chosen.
        if (responseCode == 0) {
            if (purchases != null) {
                for (item in purchases) {
                    manager.handlePurchase(item)
                }
            }
            if (purchases != null) {
                // latest purchase that is in the purchased state
                purchase = purchases.filter { it.purchaseState == 1 }.maxByOrNull { it.purchaseTime }
            }
            // With no purchased entry, for example only pending ones, VIP stays as it was and
            // nothing is reported.
            if (purchase != null) {
                AppPrefs.vipEnable = true
                PurchaseHelper.notifyVipChanged()
                PurchaseHelper.reportPurchase(purchase, PurchaseResultHandler(ProductFetcher(manager)))
            }
        } else if (responseCode == 1 && purchases != null) {
            for (item in purchases) {
                for (sku in item.products) {
                    // Both the fixed product names and the ids from PurchaseHelper map to the
                    // same plan; an unknown SKU maps to an empty plan and is not logged.
                    val plan = when (sku) {
                        "yearly_premium", PurchaseHelper.yearlyProductId -> "yearly"
                        "weekly_premium", PurchaseHelper.weeklyProductId -> "weekly"
                        "permanent_premium", PurchaseHelper.permanentProductId -> "lifetime"
                        else -> ""
                    }
                    if (plan.isNotEmpty()) {
                        EventTracker.logEvent("premium_fail", mapOf("value" to plan))
                        // The extra event is logged only when the cached purchase source is
                        // accelerate.
                        if (PurchaseHelper.cachedState.source == "accelerate") {
                            EventTracker.logEvent("premium_fail_accelerate", null)
                        }
                    }
                }
            }
        }
    }

    override fun onProgress(length: Long, cached: Long, newlyCached: Long) {
        // Percent cached: a length of 200 with 50 cached gives 25.0, while a length of -1 or 0
        // gives -1.0 instead of dividing by it.
        var progressFromServer: Float = when {
            !(length == -1L || length == 0L) -> cached * 100.0f / length
            else -> -1.0f
        }
        (㔮 as DownloadTask).progressListener?.let {
            // A task with no progress listener ignores the update; a listener of another type
            // throws on the cast.
            it as DownloadController.TaskListener
            it.onProgress(
                length,
                cached,
                progressFromServer,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: ValueProvider) {
        val proxy = 㔮 as AnalyticsProxy
        val logger = CrashLogger.instance
        logger.debug("AnalyticsConnector now available.")
        // Registration is tried under origin clx first and, only if that returns null, under
        // crash.
        val analyticsConnector = provider.get() as AnalyticsBridge
        val baseFirebaseAnalyticsEventReceiver = OriginEventLogger(analyticsConnector)
        val analyticsOptions = AnalyticsListener()
        var receiver = analyticsConnector.registerListener("clx", analyticsOptions)
        if (receiver == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }

            // Succeeding only with the crash origin is reported as a warning rather than as a
            // failure.
            receiver = analyticsConnector.registerListener("crash", analyticsOptions)
            if (receiver != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (receiver != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val eventBuffer = BreadcrumbReceiver()
            val acdView = BlockingEventLogger(
                baseFirebaseAnalyticsEventReceiver,
                TimeUnit.MILLISECONDS
            )
            // Holding the proxy lock while copying pending breadcrumb handlers and publishing both
            // receivers means code synchronized on proxy sees either none or all of these
            // assignments.
            synchronized(proxy) {
                for (listener in proxy.pendingListeners as ArrayList<BreadcrumbHandler>) {
                    eventBuffer.register(listener)
                }

                analyticsOptions.breadcrumbReceiver = eventBuffer
                analyticsOptions.eventReceiver = acdView
                proxy.breadcrumbSource = eventBuffer
                proxy.eventLogger = acdView
            }
        } else {
            // When both registrations return null, the proxy's receivers are left unset.
            logger.warn(
                "Could not register Firebase Analytics listener; a listener is " +
                        "already registered.", null
            )
        }
    }
}
