/*
 * Supplies small adapters: an unchecked cast to Entry, a provider of the default
 * FirebaseInstallations instance, an EndBundle callback that only clears, and a DRM acquirer that
 * falls back to a placeholder. The companion formats strings, converts a timeout to milliseconds,
 * and routes results or errors to the sinks and listeners it is given. Nothing is stored between
 * calls.
 */
package android.support.v4.media

import analytics.EndBundle
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.util.Log
import com.applovin.impl.sdk.c.b
import com.google.android.gms.measurement.internal.zzgd
import com.google.firebase.installations.FirebaseInstallations
import com.inmobi.media.c5
import com.inmobi.media.la
import com.inmobi.media.z1
import com.inmobi.media.z2
import components.CacheEntry
import components.DependencyContainer
import drm.ActivityVideoBinding
import drm.AdShowCallback
import drm.DialogFileDeleteBinding
import drm.ItemViewHolder
import events.CallbackHost
import functions.Converter
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import model.Entry
import org.json.JSONException
import release.SinkReleaser
import results.ResultHolder
import sinks.ResultSink

class MediaUtils() : CallbackHost.Callback, CacheEntry,
    Converter, ActivityVideoBinding.Provider {
    constructor(index: Int, state: EndBundle.State?, flag: Boolean) : this()

    /**
     * A null value passes through as null. A non-Entry value throws ClassCastException.
     */
    override fun apply(value: Any?): Entry? {
        return value as Entry?
    }

    override fun invoke(endBundle: Any?) {
        val listener = endBundle as EndBundle
        listener.onCleared()
    }

    /**
     * Always returns FirebaseInstallations.getInstance(), whatever container is passed.
     */
    override fun provide(container: DependencyContainer?): Any? {
        return FirebaseInstallations.getInstance()
    }

    override fun acquireExoMediaDrm(uuid: UUID?): ActivityVideoBinding {
        // Any failure to create the DRM falls back to a placeholder instance
        try {
            return DialogFileDeleteBinding(uuid)
        } catch (e: UnsupportedSchemeException) {
            AdShowCallback(e)
        } catch (e: Exception) {
            AdShowCallback(e)
        }
        // Reached only after construction threw. The uuid goes into the log, and the caller gets
        // an ItemViewHolder instead of an exception.
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
        return ItemViewHolder()
    }

    companion object {
        fun reportValue(value: String, valueName: String, adlSettings: la, cDid: String, messageId: c5, messageIdForFollowUp: String) {
            Intrinsics.checkNotNullExpressionValue(value, valueName)
            messageId.b(messageIdForFollowUp, "$adlSettings$cDid")
        }

        /**
         * The result is delivered to log before scriptToLoad is released. If accept throws, the
         * release is skipped.
         */
        fun applyResult(h3Id: ResultHolder, log: ResultSink, scriptToLoad: ResultSink) {
            log.accept(h3Id.result())
            SinkReleaser.release(scriptToLoad)
        }

        fun concat4(a: String, b: String, c: String, d: String): String {
            return StringBuilder(a).append(b).append(c).append(d).toString()
        }

        fun appendLong(a: String, n: Long, suffix: String): StringBuilder {
            return StringBuilder(a).append(n).append(suffix)
        }

        fun concat3(a: String, b: String, c: String): String {
            return StringBuilder(a).append(b).append(c).toString()
        }

        fun appendUri(s: String, cachedMediaFile: Uri): String {
            return StringBuilder(s).append(cachedMediaFile).toString()
        }

        /**
         * Maps 1 to SUPERTYPE and 2 to COMMON. Anything else gives the text "null".
         */
        fun kindName(kind: Int): String {
            when (kind) {
                1 -> return "SUPERTYPE"
                2 -> return "COMMON"
            }
            return "null"
        }

        /**
         * Converts param2 in the given unit to milliseconds, so TimeUnit.SECONDS with 5 gives
         * 5000. That value and adMessage are passed to b.d.
         */
        fun timeoutOf(seconds: TimeUnit, param2: Long, adMessage: String): b {
            return b.d(adMessage, seconds.toMillis(param2))
        }

        fun reportException(a: JSONException, localAdErrorListener: z2) {
            localAdErrorListener.a(z1(a))
        }

        fun logError(gmsInstance: zzgd, message: String) {
            gmsInstance.zzaA().zzk().zza(message)
        }
    }
}
