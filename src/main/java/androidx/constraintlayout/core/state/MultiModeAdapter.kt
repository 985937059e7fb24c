/*
 * Implements many unrelated callback interfaces in one class, with the constructor's read-only
 * mode integer choosing the branch taken by the methods that switch on it. mode is read on every
 * call and holds no other state, so one instance behaves the same each time it is called. The work
 * spans rebuilding media, rating and ad objects from Bundles, extractor factories, feature
 * switches, listener dispatch and cursor stepping. Several methods ignore mode, and some branches
 * of Ⰸ write shared static state such as feature flags, restricted-parameter lists and a repeating
 * session poll.
 */
package androidx.constraintlayout.core.state

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader

import com.adjust.sdk.OnDeeplinkResponseListener
import com.applovin.exoplayer2.a.a
import com.applovin.exoplayer2.a.b
import com.applovin.exoplayer2.ab
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.e.e.d
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.i.w
import com.applovin.exoplayer2.e.l
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.j.c
import com.applovin.exoplayer2.l.m
import com.applovin.exoplayer2.l.p
import com.facebook.internal.u1f41_2
import com.facebook.internal.u3b09_2
import com.facebook.internal.u649_2
import com.facebook.internal.u995_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.vd.tebox.player.app.act.SplashActivity

import java.lang.reflect.Constructor
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import ads.AdPlaybackState
import components.ComponentRegistrarProcessor
import events.EventDispatcher
import extractor.DefaultExtractorsFactory
import extractor.Extractor
import extractor.ExtractorsFactory
import extractors.StreamExtractor
import media.Bundleable
import media.HeartRating
import media.MediaItem
import media.PercentageRating
import media.StarRating
import media.ThumbRating
import media.TracksInfo
import monitor.EventMonitor
import persistence.SQLiteEventStore
import restrictive.RestrictedParamsManager
import sdk.SdkConfig
import sdk.SdkFlags
import serialization.ReportJsonTransform
import source.TrackGroup
import tracking.SessionPoller
import tracking.SessionTracker
import util.Assertions
import util.Consumer
import video.ColorInfo

/** Shared callback implementation; [mode] selects which behaviour a callback performs. */
class MultiModeAdapter(val mode: Int) :
    Interpolator,
    p.b<Any>,
    g_2.a<g_2>,
    l,
    p.a<Any>,
    u995_2.u41c4,
    SQLiteEventStore.Function<Any, Any?>,
    Bundleable.Creator<Bundleable>,
    Consumer<Any>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ExtractorsFactory,
    ComponentRegistrarProcessor,
    ReportJsonTransform.ObjectParser<Any>,
    OnDeeplinkResponseListener {

    override fun getInterpolation(input: Float): Float {
        // mode has no effect here: every input goes through the interpolator from
        // Transition.getInterpolator(1, null), fetched again on each call.
        return when (mode) {
            else -> Transition.getInterpolator(1, null).getInterpolation(input)
        }
    }

    override fun invoke(p1: Any) {
        when (mode) {
            else -> (p1 as an.b).cD()
        }
    }

    override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
        // The deep link is handed to SplashActivity as a string, and false is returned whatever
        // that call does.
        SplashActivity.handleDeepLink(deeplink.toString(), true)
        return false
    }

    override fun a(p0: Uri, p1: MutableMap<String, MutableList<String>>): Array<h_2> {
        return when (mode) {
            4 -> com.applovin.exoplayer2.e.u1228_2.䇄(this, p0, p1)
            else -> com.applovin.exoplayer2.e.u1228_2.䇄(this, p0, p1)
        }
    }

    /**
     * Each mode switches one feature on p0; modes 8 and 9 act only when p0 is true, so false
     * leaves their earlier state unchanged.
     */
    override fun Ⰸ(p0: Boolean) {
        when (mode) {
            8 -> {
                if (p0) {
                    SdkConfig.featureLoggingEnabled = true
                }
            }
            10 -> {
                if (p0) {
                    // Mode 10 is the only branch that follows p0 both ways, writing true or false
                    // into the atomic flag.
                    EventMonitor.enabled.set(true)
                } else {
                    EventMonitor.enabled.set(false)
                }
            }
            9 -> {
                if (p0) {
                    // The flag is set before the download below, so it stays true even when no
                    // rules can be loaded.
                    RestrictedParamsManager.enabled = true
                    try {
                        val bundle: u649_2 =
                            u1f41_2.Ⰸ(SdkConfig.getApplicationId(), false) ?: return
                        val json = bundle.㓡 ?: return

                        // Returning on an empty string happens before the clears, so the rules
                        // from an earlier call are kept.
                        if (json.isEmpty()) return

                        val eventsArray = JSONObject(json)
                        val newRestrictiveParams =
                            RestrictedParamsManager.restrictedParams
                        // Both shared collections are cleared in place rather than replaced, so
                        // holders of the same objects see the new rules.
                        newRestrictiveParams.clear()

                        val newProcessedEvents =
                            RestrictedParamsManager.restrictedEvents
                        newProcessedEvents.clear()
                        for (eventName in eventsArray.keys()) {
                            val eventObject = eventsArray.getJSONObject(eventName)
                            // Events whose value is null are skipped and add no rule.
                            eventObject ?: continue
                            val restrictiveParams: JSONObject? =
                                eventObject.optJSONObject("restrictive_param")
                            val rule = RestrictedParamsManager.ParamFilter(
                                eventName,
                                HashMap()
                            )
                            // A filter is only stored when the event has a "restrictive_param"
                            // object, whose contents become the filter's params.
                            if (null != restrictiveParams) {
                                rule.params = u3b09_2.ῇ(restrictiveParams)
                                newRestrictiveParams.add(rule)
                            }
                            // Presence of the key alone marks the event; its value is never read.
                            if (eventObject.has("process_event_name")) {
                                newProcessedEvents.add(eventName)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {
                // Nothing happens when p0 is false, and an already running poll is not stopped.
                if (p0) {
                    synchronized(SessionTracker::class.java) {
                        // getAndSet inside the class lock lets only the first true call start
                        // tracking and the poll; later calls find the flag set and do nothing.
                        if (!SessionTracker.started.getAndSet(true)) {
                            if (SdkFlags.isEnabled()) {
                                SessionTracker.start()
                            }
                            // The poll task runs at once and then every 500 ms on the shared
                            // executor.
                            SessionPoller.executor.scheduleAtFixedRate(
                                SessionPoller.pollTask,
                                0L,
                                500L,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getConstructor(): Constructor<out Extractor>? {
        // The class is looked up by name at run time; Class.forName throws if it is absent and
        // asSubclass throws if it is not an Extractor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    override fun createExtractors(
        p0: Uri,
        p1: MutableMap<String, MutableList<String>>
    ): Array<Extractor> {
        // The Uri and header map are ignored, so the result is the same as with no arguments.
        return buildExtractorArray()
    }

    open fun buildExtractorArray(): Array<Extractor> {
        return arrayOf(StreamExtractor())
    }

    override fun parse(input: JsonReader): Any? {
        return ReportJsonTransform.parseEntry(input)
    }

    override fun invoke(p0: Any, p1: m) {
        when (mode) {
            else -> a.ቍ(p0 as b, p1)
        }
    }

    /**
     * Mode 3 uses am, mode 2 uses ab.e, and every other mode uses c.c_2.
     */
    override fun fromBundle_2(bundle: Bundle): g_2 {
        return when (mode) {
            3 -> {
                am.䇄(bundle)
            }
            2 -> {
                ab.e.䇄(bundle)
            }
            else -> {
                c.c_2.ረ(bundle)
            }
        }
    }

    override fun processRegistrar(p0: ComponentRegistrar): List<Component<*>> {
        // The registrar's own component list is returned as is.
        return p0.components
    }

    override fun accept(p0: Any) {
        when (mode) {
            else -> (p0 as EventDispatcher.Listener).onReady()
        }
    }

    override fun apply(p0: Any): Boolean {
        // Each call moves the cursor one row and reports whether a row was there, so false means
        // the cursor is past its end.
        when (mode) {
            else -> return (p0 as Cursor).moveToNext()
        }
    }

    override fun createExtractors(): Array<h_2> {
        return when (mode) {
            // Mode 4 uses d and every other mode uses w.
            4 -> d.䇄()
            else -> {
                w.䇄()
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (mode) {
            18 -> {
                // The group Bundle is required: the !! throws if it is missing.
                val trackGroupBundle =
                    bundle.getBundle(TracksInfo.TrackGroupInfo.keyForField(0))!!
                val trackGroups = TrackGroup.CREATOR
                    .fromBundle(trackGroupBundle) as TrackGroup

                // Missing arrays default to one entry per track, all zero or all false, e.g. a
                // three-track group gives [0, 0, 0] and [false, false, false].
                val trackSupport =
                    bundle.getIntArray(TracksInfo.TrackGroupInfo.keyForField(1))
                        ?: IntArray(trackGroups.length)

                val tracksSelected =
                    bundle.getBooleanArray(TracksInfo.TrackGroupInfo.keyForField(3))
                        ?: BooleanArray(trackGroups.length)
                val allowMultipleOverrides =
                    bundle.getBoolean(TracksInfo.TrackGroupInfo.keyForField(4), false)

                TracksInfo.TrackGroupInfo(
                    trackGroups,
                    allowMultipleOverrides,
                    trackSupport,
                    tracksSelected
                )
            }
            15 -> {
                val builder: MediaItem.ClippingConfiguration.Builder =
                    MediaItem.ClippingConfiguration.Builder()
                val startPositionMs = bundle
                    .getLong(MediaItem.ClippingConfiguration.keyForField(0), 0L)
                // The start must be zero or more; a negative start makes checkArgument throw.
                Assertions.checkArgument(startPositionMs >= 0L)
                builder.startPositionMs = startPositionMs
                val endPositionMs = bundle
                    .getLong(MediaItem.ClippingConfiguration.keyForField(1), Long.MIN_VALUE)
                Assertions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.endPositionMs = endPositionMs
                builder.relativeToLiveWindow =
                    bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(2), false)
                builder.relativeToDefaultPosition =
                    bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(3), false)
                builder.startsAtKeyFrame =
                    bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(4), false)
                MediaItem.ClippingProperties(builder)
            }
            17 -> {
                // The rating type is read from key "0" (0 in base 36); -1 when absent, which falls
                // to the throw below.
                val vt = bundle.getInt(Integer.toString(0, 36), -1)
                when (vt) {
                    0 -> HeartRating.CREATOR.fromBundle(bundle)
                    1 -> PercentageRating.CREATOR.fromBundle(bundle)
                    2 -> StarRating.CREATOR.fromBundle(bundle)
                    3 -> ThumbRating.CREATOR.fromBundle(bundle)
                    else -> throw IllegalArgumentException("Unknown RatingType: $vt")
                }
            }
            16 -> {
                // The stored type must be 1, otherwise checkArgument throws.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1)
                val rat = bundle.getFloat(Integer.toString(1, 36), -1F)
                // -1 is the default for a missing value, and then the no-argument PercentageRating
                // is built.
                if (rat == -1F)
                    PercentageRating()
                else
                    PercentageRating(rat)
            }
            23 -> {
                val adGroupsBundles = bundle.getParcelableArrayList<Bundle>(
                    AdPlaybackState.keyForField(1)
                )
                val adGroups =
                    if (adGroupsBundles == null) {
                        arrayOf<AdPlaybackState.AdGroup>()
                    } else {
                        Array(adGroupsBundles.size) { index ->
                            AdPlaybackState.AdGroup.CREATOR
                                .fromBundle(adGroupsBundles[index]) as AdPlaybackState.AdGroup
                        }
                    }
                // Missing keys fall back to 0, -9223372036854775807 and 0 for the three numeric
                // fields.
                AdPlaybackState(
                    null,
                    adGroups,
                    bundle.getLong(AdPlaybackState.keyForField(2), 0L),
                    bundle.getLong(AdPlaybackState.keyForField(3), -9223372036854775807L),
                    bundle.getInt(AdPlaybackState.keyForField(4))
                )
            }
            else -> {
                // Each int defaults to -1 when absent, and the byte array is null when its key is
                // missing.
                ColorInfo(
                    bundle.getInt(ColorInfo.keyForField(0), -1),
                    bundle.getInt(ColorInfo.keyForField(1), -1),
                    bundle.getInt(ColorInfo.keyForField(2), -1),
                    bundle.getByteArray(ColorInfo.keyForField(3))
                )
            }
        }
    }

}
