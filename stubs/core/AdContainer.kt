// Stand-in for the Facebook SDK's Graph request (built, sent and answered).
package core

import android.os.Bundle
import org.json.JSONObject

open class AdContainer(@JvmField var parameters: Bundle?) {
    private var callback: Callback? = null

    open fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** No server is reached: the answer has no JSON and says so. */
    open fun executeAndWait(): Response = Response(null, "offline")

    open class Response(@JvmField val json: JSONObject?, @JvmField val error: Any?)

    interface Callback

    object Factory {
        @JvmStatic fun newRequest(token: UserToken?, path: String, json: JSONObject?, callback: Callback?): AdContainer = AdContainer(null)
    }
}
