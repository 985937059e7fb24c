package detect

import app.hls.DetectRequest
import app.hls.VideoInfo

/**
 * What a DetectTask reports: its start, each video found, a video's size once known, or failure.
 */
interface VideoDetectListener {
    fun onFindVideo(info: VideoInfo)

    fun onFindVideoFailed(info: DetectRequest)

    fun onFindVideoStart(info: DetectRequest)

    fun onFindVideoSize(info: VideoInfo)
}
