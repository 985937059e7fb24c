/*
 * Files videos reported by detection into groups keyed by referer and relays changes to one
 * listener. onFindVideo rejects videos whose size or format differs from their group or whose
 * resolution repeats; accepted additions reach the listener on the main thread through
 * mainHandler, while onDataChanged runs on the caller's thread. onFindVideoSize notifies only for
 * videos already filed, and onFindVideoFailed drops the URL from detectedVideos.
 */
package app.hls

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.link.formatFileSize
import detect.DetectTask
import detect.VideoDetectListener
import network.NetworkModule
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class VideoManager : VideoDetectListener {

    val httpClient = NetworkModule.client()

    var pageUrl: String = ""
    var referer: String = ""

    /**
     * Keyed by referer; the first video seen with a given referer fixes that group's size and
     * format.
     */
    val videoGroups: MutableMap<String, VideoGroup> = ConcurrentHashMap()

    /**
     * Keyed by video URL, since onFindVideoFailed removes entries by that key.
     */
    val detectedVideos: MutableMap<String, DetectTask> = ConcurrentHashMap()

    val executor: ExecutorService = Executors.newFixedThreadPool(7)

    var listener: VideoListener? = null
    var pageTitle: String = ""

    /**
     * Every video found on the page so far, across its groups.
     */
    val mPageFindVideos: List<VideoInfo>
        get() = videoGroups.values.flatMap { it.videos }

    val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val VIDEO_EXTENSIONS: ArrayList<String> =
            arrayListOf(".mp4", ".m3u8", ".avi", ".mov", ".mkv", ".flv", ".f4v", ".rmvb")
    }

    override fun onFindVideo(info: VideoInfo) {
        val referer = info.referer
        var videoGroup: VideoGroup? = videoGroups.get(referer)

        if (videoGroup == null) {
            videoGroup = VideoGroup(info.sizeBytes, info.name, info.thumbUrl, info.pageUrl, info.format)
            videoGroups.put(referer, videoGroup)
        }

        var isNew = false
        // Example: a group created from a 1000-byte mp4 silently rejects a 2000-byte mp4; a
        // 1000-byte mp4 at 1280x720 joins unless a 1280x720 one is already there.
        if (info.sizeBytes == videoGroup.size && videoGroup.format == info.format) {
            var repeat = false
            for (item in videoGroup.videos) {
                if (item.width == info.width && item.height == info.height) {
                    repeat = true
                    break
                }
            }
            if (!repeat) {
                videoGroup.videos.add(info)
                isNew = true
            }
        }

        if (isNew) {
            // Posted so onVideoAdded runs on the main looper thread even when detection reports
            // from a worker.
            mainHandler.post { notifyVideoAdded(info, videoGroup) }
        }

        // Called for every report, new or not, on the calling thread.
        if (listener != null) {
            listener!!.onDataChanged()
        }
    }

    fun cancel(task: Future<*>?) {
        // cancel(true) interrupts the task if it is running; a null task is ignored.
        task?.cancel(true)
    }

    fun notifyVideoAdded(info: VideoInfo, videoGroup: VideoGroup) {
        listener?.onVideoAdded(info, videoGroup)
    }

    override fun onFindVideoFailed(info: DetectRequest) {
        val videoUrl = info.videoUrl
        if ((com.facebook.internal.u37d3_2.ᓕ)) {
            Log.e("network_disk", "onFindVideoFailed ---> " + videoUrl)
        }
        detectedVideos.remove(videoUrl)
        if (listener != null) {
            listener!!.onDataChanged()
        }
    }

    override fun onFindVideoStart(info: DetectRequest) {
    }

    override fun onFindVideoSize(info: VideoInfo) {
        val msg = "onFindVideoSize ---> " + formatFileSize(info.downloadedBytes, "#.00")
        if ((com.facebook.internal.u37d3_2.ᓕ)) {
            Log.e("network_disk", msg)
        }
        val referer = info.referer
        val videoGroup = videoGroups.get(referer)
        // Only videos already accepted by onFindVideo get a parsed notification; unknown referers
        // are ignored.
        if (videoGroup == null || !videoGroup.videos.contains(info)) {
            return
        }
        mainHandler.post { notifyVideoParsed(info, videoGroup) }
    }

    fun notifyVideoParsed(info: VideoInfo, videoGroup: VideoGroup) {
        listener?.onVideoParsed(info, videoGroup)
    }
}
