/*
 * Lets one object stand in for many single-method callbacks, covering cursor processing, codec
 * scoring, ad revenue, task continuations and accessibility changes. Every override casts the
 * single owner value to the object its call site serves and forwards the event or result to it.
 * Owner must therefore match the interface the instance is registered under. Only invoke,
 * onSuccess and then read kind to choose among call sites; the rest ignore it. Nothing here
 * changes after construction apart from state held by the owners it calls.
 */
package com.applovin.exoplayer2.a

import android.content.Intent
import android.database.Cursor
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat

import com.applovin.exoplayer2.c.i
import com.applovin.exoplayer2.e.l
import com.applovin.exoplayer2.h.s
import com.applovin.exoplayer2.h.u
import com.applovin.exoplayer2.i.d_2
import com.applovin.exoplayer2.i.k
import com.applovin.exoplayer2.l.p
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.RemoteConfigManager

import org.json.JSONArray
import org.json.JSONException

import mediaplayer.MediaPlayerApi
import mediaplayer.PlaybackInfo
import mediaplayer.TrackFormat

import eventstore.SqliteEventStore

// One callback object for several call sites; [kind] picks the branch where a method serves more than one.
class u40a7_2(
    val owner: Any?,
    val kind: Int,
) : p.a<Any?>,
    s.a,
    i.a<i>,
    ActivityResultCallback<Any?>,
    SqliteEventStore.Function<Any?, Any?>,
    listeners.ListenerGroup.Event<Any?>,
    codec.CodecSelector.ScoreProvider<Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    deferred.DeferredValue.Handler<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnPaidEventListener,
    MaxAdRevenueListener,
    OnSuccessListener<Any?> {

    /**
     * Reads each remaining cursor row as a count in column 0 and a log source in column 1, and
     * records that many drops as too old. An empty cursor records nothing, and the result is
     * always null.
     */
    override fun apply(input: Any?): Any? {
        val store = owner as SqliteEventStore
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            store.recordDropped(count.toLong(), metrics.DroppedEvent.Reason.MESSAGE_TOO_OLD, logSource)
        }
        return null
    }

    override fun createProgressiveMediaExtractor(): s {
        return u.a.`䇄`(owner as l?)
    }

    override fun getScore(codecInfo: Any?): Int {
        val format = owner as TrackFormat?
        val info = codecInfo as codec.CodecInfo
        // Yields 1 for a supported format and 0 for an unsupported one, so a codec that answers
        // always outranks one whose query failed. Exceptions other than QueryException escape.
        var score = -1
        try {
            score = if (info.isFormatSupported(format)) 1 else 0
        } catch (e: codec.CodecSelector.QueryException) {
            // A failed query leaves the score at -1.
        }
        return score
    }

    override fun invoke(p1: Any?) {
        // Kind 0 forwards to a, kind 5 reports play-when-ready and playback state, kind 6 reports
        // the player's available commands, and any other kind dispatches onCleared.
        when (kind) {
            0 -> a.`ᵔ`(owner as b.a?, p1 as b?)
            5 -> {
                val playbackInfo = owner as PlaybackInfo
                val listener = p1 as MediaPlayerApi.EventListener
                listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState)
            }
            6 -> {
                val player = owner as mediaplayer.MediaPlayerImpl
                (p1 as MediaPlayerApi.EventListener).onAvailableCommandsChanged(player.availableCommands)
            }
            else -> (p1 as playerevents.PlayerEventListener).onCleared()
        }
    }

    override fun onActivityResult(result: Any?) {
        val handler = owner as callback.ResultHandler
        handler.invoke(result as ActivityResult?)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val controller = owner as maxads.MaxAdController
        // Scales revenue from currency units to micros, truncating toward zero, so 1.25 becomes
        // 1250000. The currency is fixed as USD and the precision as 0.
        val micros = ad.revenue * 1000000
        val revenue = adrevenue.AdRevenue(micros.toLong(), "USD", 0)
        val listener = controller.revenueListener
        if (listener != null) {
            listener.onRevenue(revenue)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Runs whatever the task's outcome; the task itself is not inspected.
        fcm.WakefulIntents.completeIntent(owner as Intent?)
    }

    override fun onPaidEvent(value: AdValue) {
        val controller = owner as admobads.AdMobAdController
        val listener = controller.revenueListener
        // Unlike the revenue path above, the value is already in micros and passes through
        // unconverted. With no listener, it is dropped.
        if (listener != null) {
            val valueMicros = value.valueMicros
            val currencyCode = value.currencyCode
            val precisionType = value.precisionType
            listener.onRevenue(adrevenue.AdRevenue(valueMicros, currencyCode, precisionType))
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val messaging = owner as FirebaseMessaging
                val subscriber = result as fcm.TopicSubscriber?
                if (messaging.`㟓`() && subscriber!!.store.nextOperation() != null) {
                    // The scheduled flag is read under the subscriber's monitor, and a sync with
                    // zero delay is requested only when none is scheduled.
                    val scheduled = synchronized(subscriber) {
                        subscriber.syncScheduled
                    }
                    if (!scheduled) {
                        subscriber.scheduleSync(0L)
                    }
                }
            }
            1 -> RemoteConfigManager.`䇄`(owner as RemoteConfigManager?, result as Boolean?)
            else -> com.vungle.ads.internal.platform.u41c4.`ረ`(
                owner as com.vungle.ads.internal.platform.u41c4?,
                result as AppSetIdInfo?,
            )
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val helper = owner as textfield.IconAccessibilityHelper
        val textView = helper.textView
        if (textView != null) {
            // Only fields without an input type hide the icon from touch exploration.
            if (textView.inputType == 0) {
                // ViewCompat values 2 and 1 mean NO and YES. The icon is therefore skipped while
                // touch exploration is on and restored when it is off.
                val importance = if (enabled) 2 else 1
                ViewCompat.setImportantForAccessibility(helper.iconView, importance)
            }
        }
    }

    override fun releaseOutputBuffer(buffer: i) {
        (owner as d_2).releaseOutputBuffer(buffer as k)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Copies the task's outcome onto the completion source. A failed task with no
            // exception, such as a canceled one, leaves the source incomplete, and null is
            // returned either way.
            11 -> {
                val source = owner as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception!!)
                }
                return null
            }
            else -> {
                val remoteConfig = owner as remoteconfig.RemoteConfig
                val updated: Boolean
                if (task.isSuccessful) {
                    val cache = remoteConfig.fetchedConfigs
                    synchronized(cache) {
                        // Replaces the cached container task with an already finished null result
                        // while holding the cache's monitor, before the cache storage is cleared.
                        cache.cachedContainerTask = Tasks.forResult(null)
                    }
                    cache.storage.clear()
                    // A null container only logs an error. Experiment parse or update failures are
                    // logged too, and none of these changes the result from true.
                    if (task.result != null) {
                        val experiments: JSONArray = (task.result as configcache.ConfigContainer).abtExperiments
                        val tracker = remoteConfig.experiments
                        if (tracker != null) {
                            try {
                                tracker.replaceAllExperiments(remoteconfig.RemoteConfig.toExperimentMaps(experiments))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e,
                                )
                            } catch (e: abt.ExperimentException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    updated = true
                } else {
                    updated = false
                }
                return updated
            }
        }
    }

    override fun handle(provider: deferred.ValueProvider<Any?>) {
        val proxy = owner as crashnative.NativeComponentProxy
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // The provider's value may be null and is stored into the proxy as is.
        val component = provider.get() as crashnative.NativeComponent?
        proxy.component.set(component)
    }
}
