package detect

import app.hls.DetectRequest
import app.hls.VideoManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import okhttp3.OkHttpClient

/**
 * Probes one sniffed URL on the manager's executor and reports what it finds to its owner.
 */
abstract class DetectTask(@JvmField val request: DetectRequest) {
    /**
     * Set when the page that started the task is left; the task then reports nothing more.
     */
    @Volatile
    var finished = false

    /**
     * True from start until the probe returns.
     */
    @Volatile
    var status = false
    var owner: VideoManager? = null
    var cache: Future<*>? = null

    val detecting: Boolean get() = status
    val cancelled: Boolean get() = finished

    /**
     * The work that probes request's URL with the client.
     */
    abstract fun probe(client: OkHttpClient): Runnable

    fun start(client: OkHttpClient, executor: ExecutorService) {
        status = true
        owner?.onFindVideoStart(request)
        cache = executor.submit(probe(client))
    }
}
