package request

import android.os.Build
import android.util.Log
import app.network.NetworkClient
import app.prefs.AppPrefs
import io.reactivex.schedulers.Schedulers
import network.NetworkModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/**
 * JSON request bodies and the app's reports (views, plays, downloads) to the backend. Reports are
 * sent in the background; a failed one is only logged.
 */
object RequestUtils {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    val client: Lazy<NetworkClient>
        get() = lazy { NetworkModule.provideNetworkClient() }

    fun createJsonBody(json: String): RequestBody = json.toRequestBody(JSON)

    fun createBody(json: String): RequestBody = createJsonBody(json)

    fun requestBody(json: String): RequestBody = createJsonBody(json)

    fun buildRequestBody(json: String): RequestBody = createJsonBody(json)

    fun jsonBody(json: String): RequestBody = createJsonBody(json)

    /** A new id for each report, so the backend can drop a report it gets twice. */
    fun getLogId(): String = UUID.randomUUID().toString()

    fun logId(): String = getLogId()

    fun addCommonParams(json: JSONObject) {
        json.put("distinct_id", AppPrefs.distinctId)
        json.put("os", "android")
        json.put("os_version", Build.VERSION.RELEASE ?: "")
        json.put("language", Locale.getDefault().language)
        json.put("time", System.currentTimeMillis())
    }

    fun report(json: JSONObject) {
        addCommonParams(json)
        post(json.toString())
    }

    fun report(json: String) = post(json)

    fun post(json: String) {
        client.value.report(createJsonBody(json))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { e -> Log.e("network_disk", "report error -> " + e.message) })
    }

    fun logRequest(json: String) {
        if (com.facebook.internal.u37d3_2.ᓕ) Log.i("network_disk", "report -> $json")
    }
}
