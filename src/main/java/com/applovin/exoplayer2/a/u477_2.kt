/*
 * Holds a selector `_result` and two payload objects, and each callback casts the payloads to the
 * types that callback needs before acting on them. Among its callbacks are an event-store query,
 * adapters from IjkPlayer info and error callbacks to `VideoPlayer` listeners, a video track
 * factory that limits formats by viewport size, completion of an intent task, and the setup done
 * after a native ad loads. Only `invoke` branches on `_result`. Every other callback relies on the
 * constructor having placed the right payload types in each slot, and a mismatch fails with
 * ClassCastException when that callback fires.
 */
package com.applovin.exoplayer2.a

import app.ads.info.AdInfo
import admob.AdMobNativeAd
import adunit.AdUnit
import analytics.PlaybackListener
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import com.applovin.exoplayer2.l.p
import com.applovin.impl.mediation.debugger.ui.listeners.d
import com.applovin.impl.sdk.n
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import app.player.VideoPlayer
import persistence.EventStore
import player.PlaybackInfo
import service.IntentTaskService
import source.TrackGroup
import trackselection.TrackSelector
import transport.TransportContext
import tv.danmaku.ijk.media.player.IMediaPlayer
import util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize

// Shared callback; _result selects the behaviour where one interface is used for several callers.
class u477_2(
    @JvmField val _result: Int,
    @JvmField val _result_object: Any?,
    @JvmField val _result_sub_object: Any?
) : p.a<Any?>, com.applovin.impl.sdk.utils.b.a,
    EventStore.Function<Any?, Any?>,
    ListenerSet.Event<Any?>,
    TrackSelector.TrackInfo.Factory<TrackSelector.VideoTrackInfo>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    NativeAd.OnNativeAdLoadedListener,
    IMediaPlayer.OnInfoListener,
    IMediaPlayer.OnErrorListener
{
    // Returns whether at least one event row exists for the transport context; an unknown context
    // gives false without running the query.
    override fun apply(o: Any?): Any? {
        val eventStore = _result_object as EventStore
        val transportContext = _result_sub_object as TransportContext
        val database = o as SQLiteDatabase
        val contextId = EventStore.getContextId(database, transportContext)
        var hasEvents: Boolean
        if (contextId == null) {
            hasEvents = false
        } else {
            val cursor = eventStore.getDb()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString()))
            // `finally` closes the cursor even when `moveToNext` throws.
            try {
                hasEvents = cursor.moveToNext()
            } finally {
                cursor.close()
            }
        }
        return hasEvents
    }

    // Returns true only when a listener is present and has been given the error code; without one
    // it returns false.
    override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        return (_result_object as VideoPlayer.OnErrorListener?)?.run {
            onError(what)
            true
        } != null
    }

    // Returns whatever the listener answers, or false when no listener is set.
    override fun onInfo(player: IMediaPlayer?, info: Int, extra: Int): Boolean {
        return (_result_object as VideoPlayer.OnInfoListener?)?.run {
            onInfo(_result_sub_object as VideoPlayer, info, extra)
        } ?: false
    }

    // Builds one `VideoTrackInfo` per format in the group and flags each one as within the
    // viewport limit or not.
    override fun create(i: Int, groups: TrackGroup, formatSupports: IntArray): ImmutableList<TrackSelector.VideoTrackInfo> {
        val parameters = _result_object as TrackSelector.Parameters
        // Picks this renderer's support value by its index `i`.
        val rendererSupport = (_result_sub_object as IntArray)[i]

        val viewportWidth = parameters.viewportWidth
        // Smallest pixel count among formats that still fill the viewport.
        val maxPixels = if (viewportWidth == Int.MAX_VALUE || parameters.viewportHeight == Int.MAX_VALUE) Int.MAX_VALUE else {
            val viewportHeight = parameters.viewportHeight
            var videoSize = Int.MAX_VALUE
            for (j in 0 until groups.length) {
                val format = groups.formats[j]
                val width = format.width
                if (width > 0) {
                    val height = format.height
                    if (height > 0) {
                        val targetWidth: Int
                        val targetHeight: Int
                        // When the orientation may change and the format's orientation differs
                        // from the viewport's, the viewport sides are swapped, so a portrait
                        // format is measured against a rotated viewport.
                        if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetWidth = viewportHeight
                            targetHeight = viewportWidth
                        } else {
                            targetWidth = viewportWidth
                            targetHeight = viewportHeight
                        }
                        // Cross products compare aspect ratios without division, then the format
                        // is scaled to fit the target with the other side rounded up by `(a + b -
                        // 1) / b`; e.g. 1280x720 in 1920x1080 gives products 1382400 each and the
                        // point (1920, 1080).
                        val widthProduct = width * targetHeight
                        val heightProduct = height * targetWidth
                        val point = if (widthProduct >= heightProduct) {
                            Point(targetWidth, (heightProduct + width - 1) / width)
                        } else {
                            Point((widthProduct + height - 1) / height, targetHeight)
                        }
                        val formatWidth = format.width
                        val pixels = formatWidth * height
                        // The 0.98 factor lets a format just under the fitted size still count,
                        // but 1280x720 against (1920, 1080) fails since 1280 < 1881; a 1920x1080
                        // format passes, and `pixels < videoSize` keeps the smallest passing
                        // count.
                        if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < videoSize) {
                            videoSize = pixels
                        }
                    }
                }
            }
            // If no format fills the viewport this stays Int.MAX_VALUE, and every format is then
            // marked within the viewport below.
            videoSize
        }

        val formats = ImmutableList.builder<TrackSelector.VideoTrackInfo>()
        for (j in 0 until groups.length) {
            val format = groups.formats[j]
            // A format with unknown width or height counts as -1 and is outside the limit unless
            // there is no limit.
            val currentVideoSize = if (format.width != -1 && format.height != -1) format.width * format.height else -1
            val isWithinViewport = maxPixels == Int.MAX_VALUE || (currentVideoSize != -1 && currentVideoSize <= maxPixels)
            formats.add(
                TrackSelector.VideoTrackInfo(i, groups, j, parameters, formatSupports[j], rendererSupport, isWithinViewport)
            )
        }

        return formats.build()
    }

    override fun onActivityCreated(activity: Activity?) {
        d.ረ(
            _result_object as com.applovin.impl.mediation.debugger.b.a.a,
            _result_sub_object as n,
            activity as MaxDebuggerAdUnitWaterfallsListActivity,
        )
    }

    override fun then(o: Task<Any?>): Any? {
        val handler = _result_object as com.google.firebase.remoteconfig.internal.u1228_2
        val customHeaders = _result_sub_object as Map<String, String>
        return handler.ረ(0L, o, customHeaders)
    }

    // Runs on completion whether the task succeeded or failed, so the intent is always finished.
    override fun onComplete(task: Task<Any?>) {
        val service = _result_object as IntentTaskService
        (_result_sub_object as Intent).also {
            service.finishTask(it)
        }
    }

    // Selectors 0 and 1 forward to `a` with different payload types, 4 and 5 report playback info
    // and a playback event, and any other value reports a video size.
    override fun invoke(o: Any?) {
        when (_result) {
            0 -> {
                a.ᵮ(
                    _result_object as b.a,
                    _result_sub_object as com.applovin.exoplayer2.c.e,
                    o as b
                )
            }
            1 -> {
                a.㔮(
                    _result_object as b.a,
                    _result_sub_object as com.applovin.exoplayer2.m.o,
                    o as b
                )
            }
            4 -> {
                (o as PlaybackListener).onPlaybackInfo(_result_sub_object as PlaybackInfo)
            }
            5 -> {
                (o as PlaybackListener).onPlaybackEvent()
            }
            else -> {
                val videoSize = _result_sub_object as VideoSize
                (o as PlaybackListener).also {
                    it.onVideoSizeChanged(videoSize)
                    // Called after `onVideoSizeChanged`, so the listener sees the new size before
                    // being told it was applied.
                    it.onVideoSizeApplied()
                }
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val loader = _result_object as AdMobNativeAd
        val adUnit = _result_sub_object as AdUnit
        loader.nativeAd = nativeAd
        val info = nativeAd.responseInfo
        val network = loader.network
        val thisAdInfo = AdInfo(network.name, adUnit.id)
        // Response info may be missing, in which case `sourceName` is left unset.
        val info2 = info?.loadedAdapterResponseInfo
        if (info2 != null) {
            thisAdInfo.sourceName = info2.adSourceName
        }
        thisAdInfo.version = network.version
        thisAdInfo.format = "Native"
        loader.adInfo = thisAdInfo
        nativeAd.setOnPaidEventListener(u40a7_2(loader, 14))
        // The load listener is told last, so `nativeAd`, `adInfo` and the paid-event listener are
        // already set when it runs.
        loader.loadListener?.onAdLoaded(loader, adUnit)
    }

}
