package videotask

import app.hls.DetectRequest
import com.applovin.exoplayer2.b.u3e86_2
import detect.DetectTask
import okhttp3.OkHttpClient

/**
 * A sniffed HLS playlist: a master playlist gives one video per variant.
 */
class M3u8DownloadTask(request: DetectRequest) : DetectTask(request) {
    override fun probe(client: OkHttpClient): Runnable = u3e86_2(28, this, client)
}
