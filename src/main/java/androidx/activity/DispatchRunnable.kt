/*
 * A Runnable that pairs one target object with an integer task type, both fixed at construction.
 * Each time run is called it switches on taskType, casts target to the type that case needs and
 * performs one operation on it. Most cases are a single call. Case 14 counts down a shared counter
 * under a lock, and case 17 calls a method by reflection. Values 0 to 28 have their own cases;
 * every other value, negatives included, runs the final branch.
 */
package androidx.activity

import android.content.SharedPreferences
import android.util.Log
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.widget.ContentLoadingProgressBar
import com.applovin.exoplayer2.ui.f
import com.applovin.impl.adview.a
import com.applovin.impl.adview.activity.callbacks.b
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.utils.u
import com.chartboost.sdk.impl.hc
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.firebase.messaging.FirebaseMessaging
import com.inmobi.media.a7
import com.inmobi.media.d7
import com.inmobi.media.j1
import com.inmobi.media.k4
import com.inmobi.media.l8
import com.inmobi.media.la
import com.inmobi.media.r5
import com.inmobi.media.v7
import com.inmobi.media.z1
import com.inmobi.media.z2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import config.AdConfig
import connection.DownloadViewState
import downloads.DownloadListAdapter
import items.AdItem
import java.lang.ref.WeakReference
import media.MediaFileItem

class DispatchRunnable(@JvmField val target: Any?, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        // A target that does not match the type expected for taskType throws ClassCastException
        // here, when run executes, not at construction.
        when (taskType) {
            0 -> (target as OnBackPressedDispatcher).onBackPressed()
            1 -> (target as Carousel).refresh()
            2 -> (target as ContentLoadingProgressBar).hide()
            3 -> f.䇄(target as f)
            4 -> b.㺆(target as b)
            5 -> (target as a).qO()
            6 -> MaxAdViewImpl.䇄(target as MaxAdViewImpl)
            7 -> MaxFullscreenAdImpl.㒗(target as MaxFullscreenAdImpl)
            8 -> com.applovin.impl.sdk.b.b.䇄(target as com.applovin.impl.sdk.b.b)
            // commit writes synchronously on whichever thread runs this, and its boolean result is
            // discarded.
            9 -> (target as SharedPreferences.Editor).commit()
            10 -> j.ረ(target as j)
            11 -> u.Ⰸ(target as u.a)
            12 -> hc.a(target as hc)
            13 -> (target as DownloadListAdapter).animateUpdates()
            14 -> {
                val adConfig = target as AdConfig
                // The lock keeps the finished check, the decrement and the outcome together
                // against other code that holds adConfig.lock.
                synchronized(adConfig.lock) {
                    if (!adConfig.finished) {
                        // Reaching exactly zero completes the config, and dropping below zero
                        // fails it. For example, pendingCount 1 becomes 0 and completes, while 0
                        // becomes -1 and fails with IllegalStateException. Once finished is set,
                        // further runs change nothing.
                        val remaining = --adConfig.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                adConfig.fail(IllegalStateException())
                            } else {
                                adConfig.complete()
                            }
                        }
                    }
                }
            }
            15 -> (target as AdItem.GestureHelper).execute()
            16 -> {
                val outer = (target as MediaFileItem.Inner).`this$0`
                // Dispatches only when a callback is set and at least one of the two lowest flag
                // bits is on. Flags 2 dispatches; flags 4 does not.
                if (outer.callback != null && (outer.flags and 3) != 0) {
                    outer.dispatch()
                }
            }
            // Looks up the declared method by name, makes it accessible and invokes it with no
            // arguments on target. A missing method throws NoSuchMethodException, and an exception
            // thrown inside the method arrives wrapped in InvocationTargetException.
            17 -> DashMediaSource::class.java.getDeclaredMethod("startLoadingManifest").also { it.isAccessible = true }.invoke(target)
            18 -> {
                val firebaseMessaging = target as FirebaseMessaging
                // 㒗 is called only when 㟓 returns true.
                if (firebaseMessaging.㟓()) {
                    firebaseMessaging.㒗()
                }
            }
            19 -> {
                val adCache = target as DownloadViewState.AdCache
                // The warning is logged first, and then resultSource is completed with a null
                // result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + adCache.intent.action + " Releasing WakeLock.")
                adCache.resultSource.trySetResult(null)
            }
            20 -> a7.a(target as a7)
            21 -> d7.e(target as d7)
            22 -> j1.d(target as j1)
            23 -> k4.a(target as k4)
            24 -> l8.ࡉ(target as l8)
            25 -> la.c(target as la)
            26 -> r5.c(target as r5)
            // In this case the target is a WeakReference, not a v7 instance.
            27 -> v7.a(target as WeakReference<*>)
            // The target is cast to z1 but is handled by z2.b.
            28 -> z2.b(target as z1)
            else -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
        }
    }
}
