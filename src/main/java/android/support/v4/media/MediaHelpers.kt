/*
 * A stateless adapter that implements four callback interfaces. Each override casts its single
 * argument to the type it expects and hands it to exactly one call, so a wrong argument type fails
 * with ClassCastException. The companion object holds independent static helpers: lookups from
 * small integer codes to fixed names, string and StringBuilder concatenation, logging through
 * several loggers, one-entry JSON building and a one-element service iterator. No helper keeps
 * state, so they can be called in any order.
 */
package android.support.v4.media

import adapters.DownloadListAdapter
import android.util.Log
import androidx.fragment.app.Fragment
import bindings.ActivityVideoBinding
import callbacks.Callback
import callbacks.CallbackHost
import com.applovin.exoplayer2.l.q
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.inmobi.media.c5
import com.inmobi.media.s0
import com.mbridge.msdk.foundation.tools.aa
import components.AdContainer
import components.CacheEntry
import java.util.HashMap
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.u477_2
import listeners.KProperty
import listeners.Listener
import org.json.JSONObject
import providers.AdCache
import services.ItemViewHolder
import storage.EventDatabase

class MediaHelpers() : OnSuccessListener<Any?>, CallbackHost.Mapper, CacheEntry, DownloadListAdapter {

    // The arguments are not used.
    constructor(token: Listener.Token?, time: Long) : this()

    /**
     * Wraps the argument in a new KProperty on each call. The argument must be a Callback.
     */
    override fun apply(o: Any?): Any? = KProperty(o as Callback)

    override fun invoke(o: Any?) {
        (o as Listener).onEvent()
    }

    /**
     * Expects an AppSetIdInfo and forwards it to s0.a, so this listener only suits tasks that
     * produce that type.
     */
    override fun onSuccess(o: Any?) {
        s0.a(o as AppSetIdInfo)
    }

    /**
     * Returns whatever FirebaseMessagingRegistrar.䇄 builds for the container, unchanged.
     */
    override fun create(container: AdContainer): Any? = FirebaseMessagingRegistrar.䇄(container)

    companion object {

        @JvmStatic
        fun getStageName(stage: Int): String = when (stage) {
            3 -> "DATA_CACHE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            4 -> "SOURCE"
            else -> "null"
        }

        @JvmStatic
        fun Number.getClassNameWith(ending: String): String = javaClass.name + ending

        @JvmStatic
        fun createJson(key: String?, value: Int): JSONObject {
            val json = JSONObject()
            json.put(key, value)
            return json
        }

        @JvmStatic
        fun reportError(value: String, expression: String?, e: Exception, suffix: String?, logger: c5, key: String?) {
            logger.a(key, e.message + suffix)
        }

        @JvmStatic
        fun Class<*>.appendClassNameTo(builder: StringBuilder, ending: String?) {
            builder.append(name).append(ending)
        }

        @JvmStatic
        fun putNewEntry(sdkXml: Int, flags: Int, database: EventDatabase, map: HashMap<Int?, ActivityVideoBinding>, key: Int?) {
            map.put(key, ActivityVideoBinding(sdkXml, flags, database))
        }

        @JvmStatic
        fun loadServices(): Iterator<ItemViewHolder> = try {
            listOf<ItemViewHolder>(
                AdCache()
            ).iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }

        @JvmStatic
        fun getStatName(statsEvent: Int): String = when (statsEvent) {
            1 -> "_fstec"
            2 -> "_fsntc"
            3 -> "_tsns"
            4 -> "_fr_tot"
            5 -> "_fr_slo"
            6 -> "_fr_fzn"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun String.logWarning(name: String?, tag: String?) {
            // Joins the receiver and name with no separator, so a null name is logged as
            // "...null".
            Log.w(tag, "$this$name")
        }

        @JvmStatic
        fun buildString(with: String, toString: String?, tmp: String?, lock: String?, c: String?): StringBuilder {
            val builder = StringBuilder(with)
            builder.append(toString)
            builder.append(tmp)
            builder.append(lock)
            builder.append(c)
            return builder
        }

        @JvmStatic
        fun String?.concat5(str: String?): String {
            return this + str
        }

        @JvmStatic
        fun buildStringWithInt(left: String, n: Int, right: String?): StringBuilder {
            return StringBuilder(left).append(n).append(right)
        }

        // Throws when value is 0.
        @JvmStatic
        fun checkNotNull(value: Int, name: String?) {
            if (value == 0) {
                // The message is built through concat5, so a null name gives "null must not be
                // null". The exception is passed to u477_2.ᅬ before it is thrown.
                val e = NullPointerException(name.concat5(" must not be null"))
                u477_2.ᅬ(u477_2::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun String.logInfo(message: String?, tag: String?) {
            q.h(tag, this + message)
        }

        @JvmStatic
        fun String.logInfo(fragment: Fragment?, sql: String?): String {
            return "$this$fragment$sql"
        }

        @JvmStatic
        fun String.logError(e: Throwable?, app: String?) {
            // The app argument goes first and the receiver joined with the throwable's text
            // second.
            aa.d(app, "$this$e")
        }

        @JvmStatic
        fun StringBuilder.appendAndCreateBuilder(tmp: String?, appCompatActivity: String?, appName: StringBuffer, appUserInfo: String): StringBuilder {
            append(tmp)
            append(appCompatActivity)
            appName.append(toString())
            return StringBuilder(appUserInfo)
        }

        // Accepts only the codes 1 to 4.
        @JvmStatic
        fun Int.validateCode(): Int = when (this) {
            // Returns the receiver unchanged for 1 to 4, and throws NullPointerException for
            // anything else.
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }

    }

}
