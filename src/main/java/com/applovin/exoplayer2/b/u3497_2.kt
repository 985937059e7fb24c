/*
 * A second dispatcher of the same shape: a Runnable holding a selector and two untyped operands,
 * whose run() casts the operands for the chosen branch and either forwards them to a static method
 * or does the work inline. The inline branches keep their state outside this object. That state is
 * the retry queue and counter in RetryState, the last uploaded tree hash on the owner,
 * IndexingSession's shared session id and enabled flag, and the acknowledgement count and masking
 * fields on a DownloadAdapterItem. Selectors outside 0 to 19 fall through to the last branch.
 */
package com.applovin.exoplayer2.b

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.core.util.Consumer

import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.impl.o1
import com.chartboost.sdk.impl.u9
import com.facebook.internal.u12b9_2
import com.facebook.internal.u3b09_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.bc
import com.inmobi.media.i8
import com.inmobi.media.j8
import com.inmobi.media.l8
import com.inmobi.media.s8
import com.vungle.ads.u1cf5_2
import com.vungle.ads.u4387_2
import com.vungle.ads.`u4387_2$1`

import java.util.Arrays
import java.util.Locale
import java.util.UUID

import org.json.JSONException

import player.DownloadAdapterItem
import player.PlayIconListener
import player.TouchProgressHelper
import player.MediaTimeline

import arrays.SeekHelper

import components.LazyCollection

import inject.ValueProvider

import util.Checks

import events.RetryState

import indexing.PrivacySpaceSetPwdBinding
import indexing.IndexingSession
import indexing.IndexingRequestCallback

import billing.BillingClientWrapper

import app.ads.max.MaxAdProvider

import core.LogCategory
import core.AdContainer
import core.AppContext
import core.UserToken

/**
 * Runs one of several deferred callbacks; [㹨] selects which one, [㔮] and [䆝] are its operands.
 */
class u3497_2(
    @JvmField val 㹨: Int,
    @JvmField val 㔮: Any?,
    @JvmField val 䆝: Any?
) : Runnable {

    override fun run() {
        when (㹨) {
            0 -> {
                g.a.㾉(㔮 as g.a, 䆝 as Exception)
            }

            1 -> {
                com.applovin.impl.mediation.d.f.ረ(㔮 as com.applovin.impl.mediation.d.f, 䆝 as MaxErrorImpl)
            }

            2 -> {
                com.applovin.impl.privacy.a.c.Ⰸ(㔮 as com.applovin.impl.privacy.a.c, 䆝 as Activity)
            }

            3 -> {
                com.applovin.impl.sdk.utils.l.䇄(㔮 as ImageView, 䆝 as Bitmap)
            }

            4 -> {
                com.applovin.impl.sdk.utils.m.ᑘ(
                    㔮 as AppLovinNativeAdEventListener,
                    䆝 as AppLovinNativeAd
                )
            }

            5 -> {
                o1.a(㔮 as BannerCallback, 䆝 as Banner)
            }

            6 -> {
                u9.a(㔮 as StartCallback, 䆝 as StartError)
            }

            7 -> {
                val eventType = 㔮 as Int?
                val processedEvents = 䆝 as List<*>
                // Events are re-queued only for codes that are retryable and not accepted, up to 5 times.
                if (!SeekHelper.contains(RetryState.acceptedCodes, eventType)
                    && SeekHelper.contains(RetryState.retryCodes, eventType)
                ) {
                    // Example: if retryCount is already 5 when a retryable failure arrives, every
                    // pending event is dropped and the counter resets to 0 instead of re-queuing.
                    // Below 5, processedEvents are inserted at index 0, so they come before events
                    // queued later.
                    if (RetryState.retryCount >= 5) {
                        RetryState.pendingEvents().clear()
                        RetryState.retryCount = 0
                    } else {
                        RetryState.pendingEvents().addAll(0, processedEvents)
                        RetryState.retryCount++
                    }
                }
            }

            8 -> {
                val tree = 㔮 as String
                val owner = 䆝 as PrivacySpaceSetPwdBinding
                val treeBytes = tree.toByteArray(Charsets.UTF_8)
                // The hash covers the tree's bytes in Charsets.UTF_8. A null hash never
                // counts as unchanged, so the tree is sent.
                val treeHash = u3b09_2.䆝("MD5", treeBytes)
                val token = UserToken.Holder.current()
                // Uploads the tree only when it differs from the last one sent.
                if (treeHash == null || treeHash != owner.lastTreeHash) {
                    val appId = AppContext.getApplicationId()
                    // Locale.US keeps the path format independent of the device locale; the path
                    // is the application id followed by /app_indexing.
                    val path = String.format(Locale.US, "%s/app_indexing", appId)
                    val request = AdContainer.Factory.newRequest(token, path, null, null)
                    // The request's existing parameters are reused when present, otherwise an
                    // empty Bundle is started; either way the Bundle is assigned back to the
                    // request before the callback is set.
                    val parameters: Bundle = request.parameters ?: Bundle()
                    parameters.putString("tree", tree)
                    val context = AppContext.getApplicationContext()
                    // A missing package and a null versionName both yield an empty app_version.
                    val version: String = try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                    } catch (e: PackageManager.NameNotFoundException) {
                        ""
                    }
                    parameters.putString("app_version", version)
                    parameters.putString("platform", "android")
                    parameters.putString("request_type", "app_indexing")
                    if ("app_indexing" == "app_indexing") {
                        // The device session id is created the first time it is needed and then
                        // reused by later uploads, because it is kept in IndexingSession rather
                        // than on the request.
                        if (IndexingSession.deviceSessionId == null) {
                            IndexingSession.deviceSessionId = UUID.randomUUID().toString()
                        }
                        val sessionId = IndexingSession.deviceSessionId as String
                        parameters.putString("device_session_id", sessionId)
                    }
                    request.parameters = parameters
                    request.setCallback(IndexingRequestCallback())
                    val tag = PrivacySpaceSetPwdBinding.url
                    val response = request.executeAndWait()
                    try {
                        val json = response.json
                        if (json != null) {
                            // The hash is recorded only when success reads as the string true. Any
                            // other reply leaves lastTreeHash unchanged, so the same tree is
                            // uploaded again next time.
                            if ("true" == json.optString("success")) {
                                u12b9_2.u41c4.䇄(
                                    LogCategory.APP_EVENTS,
                                    tag,
                                    "Successfully send UI component tree to server"
                                )
                                owner.lastTreeHash = treeHash
                            }
                            // The enabled flag is applied even when success is not true. A value
                            // that getBoolean cannot read throws JSONException, which is logged
                            // below.
                            if (json.has("is_app_indexing_enabled")) {
                                val indexingEnabled = json.getBoolean("is_app_indexing_enabled")
                                IndexingSession.indexingEnabled.set(indexingEnabled)
                            }
                        } else {
                            Log.e(tag, "Error sending UI component tree to Facebook: ${response.error}")
                        }
                    } catch (e: JSONException) {
                        Log.e(tag, "Error decoding server response.", e)
                    }
                }
            }

            9 -> {
                val wrapper = 㔮 as BillingClientWrapper
                val runnable = 䆝 as Runnable
                // A new ArrayList copies purchaseSkus, so later changes to that collection do not
                // affect this query.
                wrapper.queryDetails(ArrayList(wrapper.purchaseSkus), runnable)
            }

            10 -> {
                val item = 㔮 as DownloadAdapterItem
                val update = 䆝 as PlayIconListener.Update
                // The update's playback info is applied only when subtracting operationAcks brings
                // pendingAcks to 0. Example: with pendingAcks 3 and operationAcks 2, 1 remains, so
                // only the discontinuity and reason fields are recorded.
                item.pendingAcks -= update.operationAcks
                val remainingAcks = item.pendingAcks
                if (update.positionDiscontinuity) {
                    item.discontinuityReason = update.discontinuityReason
                    item.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    item.playWhenReadyReason = update.playWhenReadyChangeReason
                }
                if (remainingAcks == 0) {
                    val timeline = update.playbackInfo.timeline
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and the masking position to 0.
                    if (!item.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        item.maskingWindowIndex = -1
                        item.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val list = Arrays.asList(*(timeline as TouchProgressHelper).timelines)
                        // Each child timeline is assigned to the holder at the same index, so the
                        // check fails when the counts differ.
                        Checks.checkArgument(list.size == item.mediaSourceHolders.size)
                        for (i in list.indices) {
                            (item.mediaSourceHolders[i] as DownloadAdapterItem.Holder).timeline =
                                list[i] as MediaTimeline
                        }
                    }
                    // A discontinuity is reported only if one was pending and either the period or
                    // its start position changed. Example: the same periodId with
                    // discontinuityStartUs equal to the old positionUs gives false even when one
                    // was pending.
                    val z = (item.pendingDiscontinuity
                            && (!update.playbackInfo.periodId.equals(item.playbackInfo.periodId)
                            || update.playbackInfo.discontinuityStartUs != item.playbackInfo.positionUs))
                    var l = -9223372036854775807L
                    if (z) {
                        // For a content period, getPeriodByUid fills the shared item.period and
                        // its positionInWindowUs is added. Example: a start of 2,000,000 in a
                        // period at 10,000,000 gives 12,000,000. Ad periods and empty timelines
                        // keep the raw start.
                        l = if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                            val info = update.playbackInfo
                            val periodId = info.periodId
                            val startUs = info.discontinuityStartUs
                            val periodUid = periodId.periodUid
                            val period = item.period
                            timeline.getPeriodByUid(periodUid, period)
                            startUs + period.positionInWindowUs
                        } else {
                            update.playbackInfo.discontinuityStartUs
                        }
                    }
                    // The pending flag is cleared here whether or not z was true.
                    item.pendingDiscontinuity = false
                    item.updatePlaybackInfo(
                        update.playbackInfo, 1, item.playWhenReadyReason, false, z, item.discontinuityReason, l, -1
                    )
                }
            }

            11 -> {
                val collection = 㔮 as LazyCollection
                val provider = 䆝 as ValueProvider
                // Holding the collection's lock makes the null check and the add a single step for
                // other code that synchronises on the same collection. Providers are queued while
                // values is null and resolved at once after that.
                synchronized(collection) {
                    if (collection.values == null) {
                        collection.providers.add(provider)
                    } else {
                        collection.values.add(provider.get())
                    }
                }
            }

            12 -> {
                com.inmobi.ads.controllers.d.ࡉ(㔮 as com.inmobi.ads.controllers.d, 䆝 as AdMetaInfo)
            }

            13 -> {
                com.inmobi.ads.controllers.e.Ⰸ(㔮 as com.inmobi.ads.controllers.e, 䆝 as ByteArray?)
            }

            14 -> {
                com.inmobi.ads.controllers.e.㒗(㔮 as com.inmobi.ads.controllers.e, 䆝 as InMobiAdRequestStatus?)
            }

            15 -> {
                bc.a(㔮 as bc, 䆝)
            }

            16 -> {
                l8.䆝(㔮 as l8, 䆝 as AdMetaInfo?)
            }

            17 -> {
                s8.a(㔮 as i8, 䆝 as j8)
            }

            18 -> {
                val provider = 㔮 as MaxAdProvider
                val callback = 䆝 as functions.Function1<Boolean, *>
                // The callback fires only on the change from false to true. When enabled is
                // already true, nothing is invoked.
                if (!provider.enabled) {
                    provider.enabled = true
                    callback.invoke(true)
                }
            }

            19 -> {
                `u4387_2$1`.䇄(㔮 as u4387_2, 䆝 as u1cf5_2)
            }

            else -> {
                // This branch runs for selector 20 and for any other value not matched above.
                com.vungle.ads.internal.platform.u41c4.䇄(
                    㔮 as com.vungle.ads.internal.platform.u41c4,
                    䆝 as Consumer<*>
                )
            }
        }
    }
}
