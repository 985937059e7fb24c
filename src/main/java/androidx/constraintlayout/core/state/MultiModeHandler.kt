/*
 * Implements many unrelated callback interfaces in one class, with the constructor's read-only
 * mode integer choosing the branch in the methods that switch on it. mode is the only state used,
 * so an instance's behaviour is fixed once built. Its work covers playback and listener callbacks,
 * a feature switch and a background task, parsing build-id records from JSON, reading a database
 * result, encoding reports and metrics to bytes, and rebuilding ratings, live settings, ad groups
 * and track overrides from Bundles. Other methods ignore mode and always do the same thing.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteStatement

import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.ba
import com.applovin.exoplayer2.d.g
import com.applovin.exoplayer2.e.f.d
import com.applovin.exoplayer2.e.h.c
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.j.a
import com.applovin.exoplayer2.e.l
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.l.h
import com.applovin.exoplayer2.m.b
import com.applovin.impl.sdk.u34e1_2
import com.facebook.internal.u995_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.collect.ImmutableList

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset

import ads.AdPlaybackState
import encoding.ProtoEncoders
import events.EventDispatcher
import extractor.Extractor
import extractor.ExtractorsFactory
import extractors.ContainerExtractor
import media.Bundleable
import media.MediaItem
import media.ThumbRating
import metrics.ClientMetrics
import persistence.SQLiteEventStore
import platforminfo.VersionExtractor
import playback.PlaybackListener
import report.BuildIdInfo
import report.CrashReport
import sdk.SdkConfig
import serialization.ReportJsonTransform
import source.LoadEventInfo
import source.MediaLoadData
import trackselection.TrackSelectionOverride
import trackselection.TrackSelectionOverrides
import transport.Transforms
import util.Assertions
import util.BundleUtil
import util.Consumer
import util.ListenerSet

/** Shared callback implementation; [mode] selects which behaviour a callback performs. */
class MultiModeHandler(val mode: Int) :
    Interpolator,
    Function<Any, Any?>,
    g_2.a<g_2>,
    h<Any>,
    l,
    u995_2.u41c4,
    SQLiteEventStore.Function<Any, Any?>,
    Bundleable.Creator<Bundleable>,
    Consumer<Any>,
    ExtractorsFactory,
    Transforms.Transformer<Any, Any?>,
    ReportJsonTransform.ObjectParser<Any>,
    VersionExtractor,
    OnUserEarnedRewardListener,
    ListenerSet.Event<Any> {

    constructor(
        dispatcher: PlaybackListener.Dispatcher?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        mode: Int
    ) : this(mode)

    override fun getInterpolation(input: Float): Float {
        // mode has no effect: every input goes through the interpolator from
        // Transition.getInterpolator(2, null), fetched anew on each call.
        return when (mode) {
            else -> Transition.getInterpolator(2, null).getInterpolation(input)
        }
    }

    override fun invoke(p1: Any) {
        when (mode) {
            // Mode 1 sends started, mode 0 prepared, and every other mode ended to the
            // PlaybackListener.
            1 -> (p1 as PlaybackListener).onPlaybackStarted()
            0 -> (p1 as PlaybackListener).onPlaybackPrepared()
            else -> (p1 as PlaybackListener).onPlaybackEnded()
        }
    }

    override fun a(
        p0: Uri,
        p1: MutableMap<String, MutableList<String>>
    ): Array<h_2> {
        return when (mode) {
            // Modes 6 and 7 make the same call as every other mode, passing this instance, the Uri
            // and the header map.
            6 -> com.applovin.exoplayer2.e.u1228_2.䇄(this, p0, p1)
            7 -> com.applovin.exoplayer2.e.u1228_2.䇄(this, p0, p1)
            else -> com.applovin.exoplayer2.e.u1228_2.䇄(this, p0, p1)
        }
    }

    override fun Ⰸ(p0: Boolean) {
        when (mode) {
            // Mode 11 only ever sets the flag on true; false leaves it as it was.
            11 -> {
                if (p0) {
                    SdkConfig.featureMonitoringEnabled = true
                }
            }
            else -> {
                if (p0) {
                    // Other modes run u34e1_2(1) on the shared executor when p0 is true, and an
                    // exception from execute is caught and dropped.
                    val task = u34e1_2(1)
                    try {
                        SdkConfig
                            .getExecutor()
                            .execute(task)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun parse(input: JsonReader): Any {
        var elfNumString: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        // Reads one object; keys other than the three below are skipped, and a repeated key keeps
        // its last value.
        input.beginObject()
        while (input.hasNext()) {
            when (input.nextName()) {
                "libraryName" -> {
                    libraryName =
                        input.nextString() ?: throw NullPointerException("Null libraryName")
                }
                "arch" -> {
                    elfNumString = input.nextString() ?: throw NullPointerException("Null arch")
                }
                "buildId" -> {
                    buildId = input.nextString() ?: throw NullPointerException("Null buildId")
                }
                else -> input.skipValue()
            }
        }
        input.endObject()
        // Missing names are collected in the order arch, libraryName, buildId, e.g. an object with
        // only buildId fails with "Missing required properties: arch libraryName".
        var missing = if (elfNumString == null) " arch" else ""
        if (libraryName == null) {
            missing += " libraryName"
        }
        if (buildId == null) {
            missing += " buildId"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // The !! cannot fail here, since the check above has thrown if any field is null.
        return BuildIdInfo(
            elfNumString!!,
            libraryName!!,
            buildId!!
        )
    }

    override fun extract(context: Context): String? {
        // The target SDK level is returned as its decimal digits, or an empty string when
        // applicationInfo is null.
        return context.applicationInfo?.targetSdkVersion
            ?.toString() ?: ""
    }

    override fun createExtractors(
        p0: Uri,
        p1: MutableMap<String, MutableList<String>>
    ): Array<Extractor> {
        // The Uri and headers are ignored; the single ContainerExtractor is returned either way.
        return buildExtractorArray()
    }

    open fun buildExtractorArray(): Array<Extractor> {
        return arrayOf(ContainerExtractor())
    }


    override fun fromBundle_2(bundle: Bundle): g_2 {
        // Mode 3 uses an.a, 2 ac, 4 ba, 9 the j.c.e builder, and every other mode b.
        return when (mode) {
            3 -> {
                an.a.䇄(bundle)
            }
            2 -> {
                ac.䇄(bundle)
            }
            4 -> {
                ba.䇄(bundle)
            }
            9 -> {
                com.applovin.exoplayer2.j.c.e.䇄(bundle)
            }
            else -> {
                b.䇄(bundle)
            }
        }
    }

    override fun accept(p0: Any) {
        when (mode) {
            // Mode 5 calls hI on a g.a; every other mode tells an EventDispatcher listener to
            // reset.
            5 -> (p0 as g.a).hI()
            else -> (p0 as EventDispatcher.Listener).onReset()
        }

    }

    override fun apply(p0: Any): Any? {
        when (mode) {
            // Mode 1 runs the statement as a one-value query and returns its long.
            1 -> return (p0 as SupportSQLiteStatement).simpleQueryForLong()
            13 -> return with(p0 as Cursor) {
                // Mode 13 reads column 0 of the next row, or returns null when there is no row.
                if (!moveToNext()) return null
                return@with getLong(0)
            }
            27 -> {
                val m = p0 as CrashReport
                val encoder = ReportJsonTransform.REPORT_JSON_ENCODER
                val out = StringWriter()
                try {
                    // An IOException during encoding is dropped, so whatever was written so far is
                    // returned as UTF-8 bytes.
                    encoder.encode(m, out)
                } catch (ignored: IOException) {
                }
                return out.toString().toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                val m = p0 as ClientMetrics
                val encoder = ProtoEncoders.ENCODER

                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    // The default branch encodes the metrics the same way into a byte array,
                    // keeping any partial output on an IOException.
                    encoder.encode(m, byteArrayOutputStream)
                } catch (ignored: IOException) {
                }
                return byteArrayOutputStream.toByteArray()
            }
        }

    }

    override fun onUserEarnedReward(p0: RewardItem) {
    }

    override fun createExtractors(): Array<h_2> {
        return when (mode) {
            // Mode 6 uses d, 7 c, and every other mode a.
            6 -> d.䇄()
            7 -> c.䇄()
            else -> {
                a.䇄()
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (mode) {
            16 -> {
                // The stored type must be 3; key 1 tells whether a rating was given, and only then
                // is the key 2 value used.
                Assertions.checkArgument(bundle.getInt(ThumbRating.keyForField(0), -1) == 3)
                if (bundle.getBoolean(ThumbRating.keyForField(1), false)) {
                    ThumbRating(bundle.getBoolean(ThumbRating.keyForField(2), false))
                } else {
                    ThumbRating()
                }
            }
            14 -> {
                // Each of the five fields falls back to its default here when its key is absent.
                MediaItem.LiveConfiguration(
                    bundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L),
                    bundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L),
                    bundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L),
                    bundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38F),
                    bundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38F)
                )
            }
            23 -> {
                // Missing arrays and Uri lists become empty arrays, the id and content duration
                // default to 0, and the count defaults to -1.
                val books = bundle.getParcelableArrayList<Uri>(
                    AdPlaybackState.AdGroup.keyForField(2)
                )
                val id = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0))
                val count = bundle.getInt(
                    AdPlaybackState.AdGroup.keyForField(1),
                    -1
                )
                val states = bundle.getIntArray(
                    AdPlaybackState.AdGroup.keyForField(3)
                )
                val durations = bundle.getLongArray(
                    AdPlaybackState.AdGroup.keyForField(4)
                )
                val contentDur = bundle.getLong(
                    AdPlaybackState.AdGroup.keyForField(5)
                )
                val resetOnNull = bundle.getBoolean(
                    AdPlaybackState.AdGroup.keyForField(6)
                )
                AdPlaybackState.AdGroup(
                    id,
                    count,
                    states ?: IntArray(0),
                    books?.toTypedArray() ?: emptyArray(),
                    durations ?: LongArray(0),
                    contentDur,
                    resetOnNull
                )
            }
            else -> {
                // The list sits under key "0". With no list, ImmutableList.of() is used instead of
                // converting anything.
                val overrideBundles =
                    bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
                val overrides =
                    if (null == overrideBundles)
                        ImmutableList.of()
                    else
                        BundleUtil.fromBundleList(
                            TrackSelectionOverride.CREATOR,
                            overrideBundles
                        )
                // The overrides, possibly empty, are wrapped in one TrackSelectionOverrides.
                TrackSelectionOverrides(overrides)
            }
        }

    }

}
