/*
 * Holds an EndBundle callback for start, change and completion, plus a companion of static helpers
 * that share no state. Each helper builds a string, bundle or map from its arguments, does a small
 * arithmetic transform, reads a binder from a Parcel, or forwards composed text to a logger or
 * error sink it is given. tokenTypeName returns the same names as AppUtils.tokenName for the same
 * codes.
 */
package android.support.v4.media

import analytics.EndBundle
import android.os.Bundle
import android.os.Parcel
import android.widget.RelativeLayout
import bindings.Binding
import com.applovin.impl.mediation.g
import com.applovin.impl.sdk.x
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzez
import com.inmobi.media.z1
import com.inmobi.media.z2
import events.CallbackHost
import java.util.Arrays
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

class BundleUtils(state: EndBundle.State?, name: String?, start: Long, end: Long) : CallbackHost.Callback {
    /**
     * The cast throws ClassCastException for anything that isn't an EndBundle. onStarted,
     * onChanged and onCompleted always run in that order.
     */
    override fun invoke(endBundle: Any?) {
        val listener = endBundle as EndBundle
        listener.onStarted()
        listener.onChanged()
        listener.onCompleted()
    }

    companion object {
        /**
         * Appends the value of g.d for mediation, then label, then the bundle, into sb, which
         * keeps that text. The whole builder content then goes to logger under tag.
         */
        fun addItems(mediation: g, sb: StringBuilder, label: String, event: Bundle?, logger: x, tag: String) {
            sb.append(g.d(mediation)).append(label).append(event)
            logger.g(tag, sb.toString())
        }

        fun mapOf(eventClass: Class<*>, attachmentContentIv: Binding): HashMap<Class<*>, Binding> {
            return hashMapOf(eventClass to attachmentContentIv)
        }

        fun newBuilder3(a: String, b: String, c: String): StringBuilder {
            return StringBuilder(a).append(b).append(c)
        }

        /**
         * The strong binder is read before the parcel is recycled. The parcel then goes back to
         * the pool, so the caller must not touch it afterwards.
         */
        fun readWrapper(parcel: Parcel): IObjectWrapper {
            val ret = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return ret
        }

        /**
         * The sum and the product both wrap on Int overflow. For example, "a" hashes to 97, so
         * hashScaled("a", 3, 2) gives (97 + 3) * 2 = 200.
         */
        fun hashScaled(a: String, offset: Int, multiplier: Int): Int {
            return (a.hashCode() + offset) * multiplier
        }

        /**
         * Remaps linearly from one range to another. With a = 5, oldMin = 0, scale = 2 and newMin
         * = 10, it gives (5 - 0) * 2 + 10 = 20.
         */
        fun scaleAndOffset(a: Float, oldMin: Float, scale: Float, newMin: Float): Float {
            return (a - oldMin) * scale + newMin
        }

        fun concatLong(s: String, i1: Long, s1: String): String {
            return StringBuilder(s).append(i1).append(s1).toString()
        }

        fun appendIntAndString(s: StringBuilder, i1: Int, s1: String): String {
            return s.append(i1).append(s1).toString()
        }

        /**
         * Stores adapterId under s1, and is1, is2 and is3 under s2, s3 and s4. If a key repeats,
         * the later value wins.
         */
        fun putFourInts(adapterId: Int, s: HashMap<String, Int>, s1: String, is1: Int, s2: String, is2: Int, s3: String, is3: Int, s4: String) {
            s[s1] = adapterId
            s[s2] = is1
            s[s3] = is2
            s[s4] = is3
        }

        fun singleStringBundle(key: String, message: String): Bundle {
            val bundle = Bundle()
            bundle.putString(key, message)
            return bundle
        }

        fun appendBoolAndChar(debugInfo: StringBuilder, value: Boolean, char: Char): String {
            return debugInfo.append(value).append(char).toString()
        }

        fun reportExceptionTo(ex: Exception, callbacks: z2) {
            callbacks.a(z1(ex))
        }

        /**
         * Wraps a reflective reference to the property named uri, with signature attr on type and
         * flags 0.
         */
        fun createProvider(type: Class<*>, uri: String, attr: String): KProperty1<*, *> {
            return Reflection.property1(PropertyReference1Impl(type, uri, attr, 0))
        }

        /**
         * Counts the characters from firstChunkPos to the end: "hello" with 2 gives 3. A position
         * past the end gives a negative result.
         */
        fun remainingLength(a: String, valueName: String, firstChunkPos: Int): Int {
            Intrinsics.checkNotNullExpressionValue(a, valueName)
            return a.length - firstChunkPos
        }

        fun logWithIndex(a: String, index: Int, tag: String) {
            zzez.zzf(tag, StringBuilder(a).append(index).toString())
        }

        fun logBuilt(prefix: StringBuilder, value: String, b: GoogleMediationAdapter) {
            prefix.append(value)
            b.log(prefix.toString())
        }

        /**
         * Arrays.copyOf pads with nulls when size exceeds args.size and drops trailing elements
         * when size is smaller. String.format uses the default locale.
         */
        fun formatChecked(args: Array<Any?>, size: Int, format: String, tag: String): String {
            val copy = Arrays.copyOf(args, size)
            return String.format(format, *copy).also {
                Intrinsics.checkNotNullExpressionValue(it, tag)
            }
        }

        /**
         * The rule's anchor id is the hashCode of index from pos onward. A pos past the end of the
         * string throws StringIndexOutOfBoundsException.
         */
        fun addRuleForSubstring(index: String, pos: Int, params: RelativeLayout.LayoutParams, varParams: Int) {
            params.addRule(varParams, index.substring(pos).hashCode())
        }

        /**
         * Integer division truncates after the multiply: 7 * 3 / 2 + 1 gives 21 / 2 = 10, then 11.
         * The product can overflow before the division.
         */
        fun scaleIntOffset(a: Int, offset: Int, multiplier: Int, base: Int): Int {
            return a * offset / multiplier + base
        }

        fun tokenTypeName(type: Int): String {
            when (type) {
                1 -> return "BEGIN_ARRAY"
                2 -> return "END_ARRAY"
                3 -> return "BEGIN_OBJECT"
                4 -> return "END_OBJECT"
                5 -> return "NAME"
                6 -> return "STRING"
                7 -> return "NUMBER"
                8 -> return "BOOLEAN"
                9 -> return "NULL"
                10 -> return "END_DOCUMENT"
            }
            return "null"
        }
    }
}
