package app.referrer.tracking

import android.util.Log
import app.network.NetworkClient
import io.reactivex.schedulers.Schedulers
import network.NetworkModule
import org.json.JSONObject
import request.RequestUtils

/**
 * The tracking events (sessions, ad revenue, analytics) to the backend: each event is the base
 * fields plus its name under "derision" and its own fields.
 */
object TrackingReporter {
    val clientLazy: Lazy<NetworkClient> = lazy { NetworkModule.provideNetworkClient() }

    fun createBaseJson(): JSONObject {
        val json = JSONObject()
        RequestUtils.addCommonParams(json)
        json.put("log_id", RequestUtils.getLogId())
        return json
    }

    fun buildBaseParams(): JSONObject = createBaseJson()

    fun enqueueEvent(json: JSONObject) = send(json)

    fun send(json: JSONObject) {
        NetworkModule.provideNetworkClient().event(RequestUtils.createJsonBody(json.toString()))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { e -> Log.e("network_disk", "event error -> " + e.message) })
    }
}
