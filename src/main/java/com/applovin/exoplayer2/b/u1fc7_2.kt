/*
 * Wraps a selector and two untyped operands as a Runnable, so a caller can post one of many small
 * callbacks without writing a class for each. run() switches on the selector, casts both operands
 * to the types that branch expects, and then either forwards them to a static method or does the
 * work inline. The operands are stored unchecked, so a wrong pairing of selector and operands only
 * shows up as a ClassCastException when run() executes. Any selector outside 0 to 27 falls through
 * to the last branch.
 */
package com.applovin.exoplayer2.b

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView

import com.applovin.mediation.adapters.NimbusMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.impl.o1
import com.facebook.appevents.u4387_2
import com.facebook.appevents.u649_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.c5
import com.inmobi.media.d2
import com.inmobi.media.f2
import com.inmobi.media.l8
import com.vungle.ads.u1cf5_2
import com.vungle.ads.u3675_2
import com.vungle.ads.u3ac1_2
import com.vungle.ads.`u3ac1_2$2`

import java.util.concurrent.Callable

import org.json.JSONObject

import extractor.PlayInfo

import worker.ItemViewHolder

import util.Logger

import player.PlayIconListener
import player.HomeBinding
import player.ControlsHelper
import player.PlayerException

import future.AdConfigHolder
import future.AdConfigHolderCallback

import database.EventDatabase

import drm.SessionManager

import task.TaskResult

import source.PageErrorCallback
import source.ProgressiveSource

import app.home.HistoryPresenter
import app.home.HistoryView

import app.base.Presenter
import app.link.VideoItem

import core.AppContext

/**
 * Runs one of several deferred callbacks; [㹨] selects which one, [㔮] and [䆝] are its operands.
 */
class u1fc7_2(
    @JvmField val 㹨: Int,
    @JvmField val 㔮: Any?,
    @JvmField val 䆝: Any?
) : Runnable {

    override fun run() {
        when (㹨) {
            0 -> {
                g.a.䇄(㔮 as g.a, 䆝 as Exception)
            }

            1 -> {
                com.applovin.exoplayer2.d.g.a.ϥ(
                    㔮 as com.applovin.exoplayer2.d.g.a,
                    䆝 as com.applovin.exoplayer2.d.g
                )
            }

            2 -> {
                com.applovin.exoplayer2.m.n.a.ϥ(
                    㔮 as com.applovin.exoplayer2.m.n.a,
                    䆝 as com.applovin.exoplayer2.c.e
                )
            }

            3 -> {
                com.applovin.impl.adview.b.㾉(㔮 as com.applovin.impl.adview.b, 䆝 as AppLovinAd)
            }

            4 -> {
                com.applovin.impl.sdk.a.b.ረ(㔮 as com.applovin.impl.sdk.a.b, 䆝 as WebView)
            }

            5 -> {
                com.applovin.impl.sdk.utils.f.䇄(㔮 as com.applovin.impl.sdk.utils.f, 䆝 as Runnable)
            }

            6 -> {
                com.applovin.impl.sdk.utils.l.ϥ(㔮 as Uri, 䆝 as ImageView)
            }

            7 -> {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.䇄(
                    㔮 as NimbusMediationAdapter.NimbusAdapterAdViewListener,
                    䆝 as AppLovinAd
                )
            }

            8 -> {
                o1.b(㔮 as BannerCallback, 䆝 as Banner)
            }

            9 -> {
                val key = 㔮 as String
                val value = 䆝 as String
                if (!u4387_2.㾉.get()) {
                    u4387_2.䇄.䇄()
                }
                // apply() on the editor commits the string asynchronously and reports no failure.
                // The u4387_2.䇄.䇄() call above runs first whenever the u4387_2.㾉 flag reads false.
                u4387_2.ϥ.edit().putString(key, value).apply()
            }

            10 -> {
                val eventName = 㔮 as String
                val parameters = 䆝 as Bundle
                val context = AppContext.getApplicationContext()
                // A new u649_2 is built for every event, using the application context and a null
                // second argument.
                u649_2(context, null).䇄(parameters, eventName)
            }

            11 -> {
                val message = 䆝 as HomeBinding
                try {
                    PlayIconListener.deliverMessage(message)
                } catch (e: PlayerException) {
                    Logger.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    // The PlayerException is logged and then rethrown wrapped in a
                    // RuntimeException, so it escapes run() on whatever thread executes this
                    // Runnable.
                    throw RuntimeException(e)
                }
            }

            12 -> {
                val reference = 㔮 as SessionManager.SessionReference
                val format = 䆝 as ControlsHelper
                val manager = reference.manager
                // A session is acquired only while the manager's prepareCount is non-zero and the
                // reference is not released. Otherwise the reference gets no session and is not
                // added to references.
                if (manager.prepareCount != 0 && !reference.released) {
                    // Kotlin's checkNotNull throws IllegalStateException if playbackLooper is
                    // null, before any session is acquired.
                    val looper = checkNotNull(manager.playbackLooper)
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false)
                    manager.references.add(reference)
                }
            }

            13 -> {
                val mediaPeriod = 㔮 as PageErrorCallback
                val seekMap = 䆝 as PlayInfo
                // The stored map depends on headers, but durationUs and the seekable flag reported
                // below are both read from the passed seekMap.
                mediaPeriod.seekMap =
                    if (mediaPeriod.headers == null) seekMap else PlayInfo.Unseekable(-9223372036854775807L)
                mediaPeriod.durationUs = seekMap.getDurationUs()
                // Live needs an unknown length of -1 and a duration equal to the same long
                // constant. Example: a length of -1 with that duration gives isLive true and
                // dataType 7. A length of 5000 gives isLive false and dataType 1.
                val isLive = mediaPeriod.length == -1L && seekMap.getDurationUs() == -9223372036854775807L
                mediaPeriod.isLive = isLive
                mediaPeriod.dataType = if (isLive) 7 else 1
                (mediaPeriod.listener as ProgressiveSource).onSourceInfoRefreshed(
                    mediaPeriod.durationUs,
                    seekMap.isSeekable(),
                    mediaPeriod.isLive
                )
                // Once prepared is true this call is skipped, so a later refresh only updates the
                // fields and notifies the listener.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare()
                }
            }

            14 -> {
                val listener = 㔮 as EventDatabase.Listener
                val result = 䆝 as TaskResult
                // Acquires and releases the result's monitor before handing it on.
                synchronized(result) {}
                listener.database.onResult(result)
            }

            15 -> {
                val listener = 㔮 as EventDatabase.Listener
                val error = 䆝 as Exception
                listener.database.onError(error)
            }

            16 -> {
                val callable = 㔮 as Callable<*>
                val callback = 䆝 as AdConfigHolder.Callback
                // An Exception thrown by call() is stored in the holder instead of propagating, so
                // the holder receives either the computed value or that exception.
                try {
                    val result = callable.call()
                    (callback as AdConfigHolderCallback).holder.set(result)
                } catch (e: Exception) {
                    (callback as AdConfigHolderCallback).holder.setException(e)
                }
            }

            17 -> {
                val task = 㔮 as ItemViewHolder
                val source = 䆝 as TaskCompletionSource<Any?>
                try {
                    // Only Exception subclasses are routed to setException. An Error thrown by
                    // compute() propagates out of run() and leaves the source unset.
                    source.setResult(task.compute())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            18 -> {
                InMobiBanner.a(㔮 as InMobiBanner, 䆝 as functions.Function0<*>)
            }

            19 -> {
                com.inmobi.ads.controllers.a.a(㔮 as com.inmobi.ads.controllers.a, 䆝 as JSONObject?)
            }

            20 -> {
                com.inmobi.ads.controllers.b.b(㔮 as com.inmobi.ads.controllers.b, 䆝 as AdMetaInfo)
            }

            21 -> {
                com.inmobi.ads.controllers.d.ὁ(㔮 as com.inmobi.ads.controllers.d, 䆝 as AdMetaInfo?)
            }

            22 -> {
                com.inmobi.ads.controllers.e.ῇ(㔮 as com.inmobi.ads.controllers.e, 䆝 as Map<*, *>?)
            }

            23 -> {
                f2.a(㔮 as d2, 䆝 as c5)
            }

            24 -> {
                l8.㹨(㔮 as l8, 䆝 as AdMetaInfo)
            }

            25 -> {
                val presenter: Presenter<*, *> = 㔮 as HistoryPresenter
                val items = 䆝 as List<VideoItem>
                // If presenter.view is null, the items are dropped silently. A non-null view of
                // another type throws ClassCastException.
                val view = presenter.view as HistoryView?
                view?.showHistory(items)
            }

            26 -> {
                `u3ac1_2$2`.ረ(㔮 as u3ac1_2, 䆝 as u1cf5_2)
            }

            27 -> {
                com.vungle.ads.internal.u2c08_2.䇄(
                    㔮 as u3675_2,
                    䆝 as u1cf5_2?
                )
            }

            else -> {
                // This branch runs for selector 28 and for every other value not matched above, so
                // an unexpected selector is cast to these operand types.
                com.vungle.ads.internal.load.u3e5_2.䇄(
                    㔮 as com.vungle.ads.internal.load.u3e5_2,
                    䆝 as com.vungle.ads.internal.load.u41c4
                )
            }
        }
    }
}
