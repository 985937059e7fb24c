package videotask

import app.dispatch.TaskDispatcher
import app.hls.DetectRequest
import detect.DetectTask
import okhttp3.OkHttpClient

/**
 * A sniffed file (mp4, mov, …): its metadata and length are read straight from the URL.
 */
class DirectDownloadTask(request: DetectRequest) : DetectTask(request) {
    override fun probe(client: OkHttpClient): Runnable = TaskDispatcher(1, this, client)
}
