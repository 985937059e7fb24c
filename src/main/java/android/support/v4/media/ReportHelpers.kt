/*
 * Provides an EndBundle callback that signals a stop, plus a companion of stateless helpers. Most
 * helpers map small integer codes to names or bracket characters, concatenate strings into
 * builders, or forward composed text to a logger they are given. getExoLength instead decodes the
 * content length stored in ExoPlayer cache metadata.
 */
package android.support.v4.media

import analytics.EndBundle
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.DefaultContentMetadata
import com.applovin.exoplayer2.l.q
import com.applovin.impl.sdk.x
import com.applovin.mediation.MaxAdListener
import com.inmobi.ads.controllers.e
import com.inmobi.media.c5
import com.mbridge.msdk.foundation.same.report.s
import entries.NamedCode
import events.CallbackHost
import java.nio.ByteBuffer
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

class ReportHelpers(state: EndBundle.State?, startValue: Int, endValue: Int): CallbackHost.Callback {
    /**
     * The cast throws ClassCastException for anything that isn't an EndBundle. After the cast,
     * only onStopped is called.
     */
    override fun invoke(endBundle: Any?) {
        val listener = endBundle as EndBundle
        listener.onStopped()
    }

    companion object {
        fun registrationStateName(state: Int): String {
            when (state) {
                1 -> return "ATTEMPT_MIGRATION"
                2 -> return "NOT_GENERATED"
                3 -> return "UNREGISTERED"
                4 -> return "REGISTERED"
                5 -> return "REGISTER_ERROR"
            }
            return "null"
        }

        /**
         * Reads the exo_len entry and decodes its bytes as a big-endian long, ByteBuffer's default
         * order, or returns -1 when the entry is absent. Metadata that isn't
         * DefaultContentMetadata throws ClassCastException, and fewer than eight bytes throw
         * BufferUnderflowException.
         */
        fun getExoLength(metadata: ContentMetadata): Long {
            var length: Long = -1
            val bytes = (metadata as DefaultContentMetadata).get("exo_len", null as ByteArray?)
            if (bytes != null) {
                length = ByteBuffer.wrap(bytes).long
            }
            return length
        }

        fun flexibilityName(name: Int): String {
            when (name) {
                1 -> return "INFLEXIBLE"
                2 -> return "FLEXIBLE_UPPER_BOUND"
                3 -> return "FLEXIBLE_LOWER_BOUND"
            }
            return "null"
        }

        fun forwardConcatenated(a: String, b: String, c: String, levelData: x, tag: String) {
            levelData.f(tag, StringBuilder(a).append(b).append(c).toString())
        }

        fun sendWithKey(a: String, b: String, error: e, c: String, baseAppLovinMediationNetwork: c5, tag: String) {
            Intrinsics.checkNotNullExpressionValue(a, b)
            baseAppLovinMediationNetwork.e(tag, "$error$c")
        }

        fun buildFromName(value: String): s {
            return s.a(value).a()
        }

        /**
         * Codes 1 and 3 give '{', and 2 and 4 give '['. Unlike the name mappers, an unknown code
         * throws NullPointerException instead of returning a value.
         */
        fun openingBracket(kind: Int): Char {
            when (kind) {
                1 -> return '{'
                2 -> return '['
                3 -> return '{'
                4 -> return '['
            }
            throw NullPointerException()
        }

        /**
         * a is in radians. For example, a = π/2 with amplitude 3 and yOffset 1 gives 1 * 3 + 1 =
         * 4.
         */
        fun sinScaled(a: Double, amplitude: Double, yOffset: Double): Double {
            return Math.sin(a) * amplitude + yOffset
        }

        /**
         * Gives the closing brackets for the same grouping as openingBracket: codes 1 and 3 give
         * '}', and 2 and 4 give ']'. An unknown code throws NullPointerException here too.
         */
        fun bracketFor(kind: Int): Char {
            when (kind) {
                1 -> return '}'
                2 -> return ']'
                3 -> return '}'
                4 -> return ']'
            }
            throw NullPointerException()
        }

        /**
         * Matches AppUtils.initStatusName for 1 and 2 and adds 3 as AUTH_ERROR. Other codes give
         * "null".
         */
        fun statusName(name: Int): String {
            when (name) {
                1 -> return "OK"
                2 -> return "BAD_CONFIG"
                3 -> return "AUTH_ERROR"
            }
            return "null"
        }

        fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
            return builder.append(a).append(b).append(c).append(d).toString()
        }

        fun mergeModeName(name: Int): String {
            when (name) {
                1 -> return "MERGE"
                2 -> return "ADD"
                3 -> return "SUBTRACT"
                4 -> return "INTERSECT"
                5 -> return "EXCLUDE_INTERSECTIONS"
            }
            return "null"
        }

        /**
         * Replaces any entry already stored under key.
         */
        fun putEntry(eventId: Int, s: String, attributes: HashMap<String, NamedCode>, key: String) {
            attributes[key] = NamedCode(eventId, s)
        }

        /**
         * Appends part to builder, copies the builder's whole text into endBundle, and returns a
         * fresh builder seeded with startValue. builder itself is not cleared, so reusing it would
         * copy its earlier text again.
         */
        fun appendAndReset(builder: StringBuilder, part: Int, endBundle: StringBuilder, startValue: String): StringBuilder {
            endBundle.append(builder.append(part).toString())
            return StringBuilder(startValue)
        }

        fun appendChar(debugInfo: StringBuilder, s: String, c: Char): String {
            return debugInfo.append(s).append(c).toString()
        }

        fun putFourEntries(adapterId: Int, s: HashMap<String, Int>, s1: String, is1: Int, s2: String, is2: Int, s3: String, is3: Int, s4: String) {
            s[s1] = adapterId
            s[s2] = is1
            s[s3] = is2
            s[s4] = is3
        }

        /**
         * A null listener appears as "null". The builder keeps the appended text after it is sent.
         */
        fun appendListenerAndSend(builder: StringBuilder, listener: MaxAdListener?, levelData: x, tag: String) {
            builder.append(listener).also { levelData.f(tag, builder.toString()) }
        }

        fun concat2(a: String, b: String): String {
            return StringBuilder(a).append(b).toString()
        }

        /**
         * Sends s followed by the number to q.h under tag. Nothing is stored.
         */
        fun putIntValue(s: String, bundle: Int, tag: String) {
            q.h(tag, StringBuilder(s).append(bundle).toString())
        }

        fun appendBoth(valueBuilder: StringBuilder, s: String, s1: String): String {
            return valueBuilder.append(s).append(s1).toString()
        }
    }
}
