package tasks

import org.json.JSONObject
import request.RequestUtils
import java.util.concurrent.Callable

/**
 * Work that runs when a Single subscribes. Kind 1 makes the report body with the common params.
 */
class DeferredTask(private val kind: Int) : Callable<Any> {
    override fun call(): Any = JSONObject().also { RequestUtils.addCommonParams(it) }
}
