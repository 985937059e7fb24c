package selection

import io.reactivex.functions.Function
import request.RequestUtils

/**
 * A finished report JSON becomes the request body.
 */
class RequestSelector : Function<Any, Any> {
    override fun apply(json: Any): Any = RequestUtils.createJsonBody(json.toString())

    companion object {
        @JvmField
        val INSTANCE = RequestSelector()
    }
}
