package request

import android.util.Log
import app.ads3.AdCache
import app.network.NetworkClient
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The upload of the cached ad ids (HistoryUpdater.accept): the client and the ids it sends.
 */
class Request(@JvmField val client: NetworkClient, @JvmField val ids: Set<String>)

/**
 * Puts the ids into the report JSON.
 */
class RequestMapper(private val adIds: String) : Function<Any, Any> {
    override fun apply(json: Any): Any = (json as JSONObject).put("ad_ids", adIds)
}

/**
 * Sends the body; the ids the server took leave the cache.
 */
class RequestHandler(private val request: Request) : Consumer<Any> {
    override fun accept(body: Any) {
        request.client.report(body as RequestBody).subscribeOn(Schedulers.io())
            .subscribe({ AdCache.adIds.removeAll(request.ids) }, RequestActions.INSTANCE)
    }
}

/**
 * A failed upload is only logged; the ids stay for the next one.
 */
class RequestActions : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log.e("network_disk", "ad ids upload error -> " + e.message)
    }

    companion object {
        @JvmField
        val INSTANCE = RequestActions()
    }
}
