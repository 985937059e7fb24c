/*
 * Connects an M3u8Downloader to the DownloadTask2 contract. init builds the downloader with this
 * task's URL, referer and client, then registers the task as its listener. The listener callbacks
 * set progress, status and errorMsg and post DownloadManager events. start2 runs download() on a
 * new thread, while DownloadManager2 reads status on its main-thread tick.
 */
package app.download

import android.os.SystemClock
import android.util.Log
import app.download3.DownloadListener
import app.download3.M3u8Downloader
import app.link.AnalyticsLogger
import app.link.isNetworkAvailable
import com.vd.tebox.player.app.TheApplication
import okhttp3.OkHttpClient

class M3u8DownloadTask(
    okhttp: OkHttpClient,
    url: String,
    fileId: String,
    completePath: String,
    referer: String,
    sourceType: Int,
) : DownloadTask2(okhttp, url, fileId, completePath, referer, sourceType), DownloadListener {

    val m3u8Client: M3u8Downloader
    var lastProgressTime = 0L

    init {
        m3u8Client = M3u8Downloader(this.url, referer, this.okhttp)
        m3u8Client.listener = this
    }

    /**
     * Progress events are limited to one per 300 ms, but 100 always posts. Example: calls at 0,
     * 100 and 350 ms post at 0 and 350.
     */
    override fun onProgress(progress: Float) {
        this.progress = progress
        val now = System.currentTimeMillis()
        if (progress < 100 && now - lastProgressTime < 300) {
            return
        }
        lastProgressTime = now
        DownloadManager.postDownloadEvent(
                DownloadEvent(2, fileId, url, this.progress, speed)
        )
    }

    override fun onBytesRead(bytesRead: Int, elapsedTime: Long) {
        onBytesRead(bytesRead)
    }

    /**
     * ret 0 sets status 0 and posts event 4, so updateTasks later treats the task as finished. ret
     * 3 blocks the calling thread for 1 s, then checks the network. Offline, status becomes 5,
     * which keeps the task in activeTasks. Online, it posts event 3 and logs, and status 3 makes
     * updateTasks record status 4. Any other ret becomes the status directly.
     */
    override fun onError(ret: Int, errorMsg: String) {
        var id = ret
        this.errorMsg = errorMsg
        if (id == 0) { // 任务被取消
            status = 0
            DownloadManager.postDownloadEvent(
                DownloadEvent(4, fileId, url, progress, speed)
            )
            return
        }
        if (ret == 3) {
            SystemClock.sleep(1000)
            val context = TheApplication.getInstance()
            var networkAvailable = false
            if (context != null) {
                networkAvailable = context.isNetworkAvailable()
            }
            if (com.facebook.internal.u37d3_2.ᓕ) {
                Log.e("network_disk", "网络状态 $networkAvailable ----  进入下载保存状态")
            }
            if (!networkAvailable) {
                id = 5
            } else {
                DownloadManager.postDownloadEvent(
                    DownloadEvent(3, fileId, url, progress, speed)
                )
                val map = HashMap<String, String>()
                map.put("value", referer)
                map.put("code", "m3u8 网络错误")
                AnalyticsLogger.logEvent("download_fail_and", map)
            }
        }
        status = id
    }

    override fun start2() {
        // Ignored while downloading or already complete. The download itself runs on a new thread;
        // a cancelled client is started again.
        if (status == 1 || status == 2) {
            return
        }
        cancelled = false
        m3u8Client.cancelled = false
        status = 1
        Thread(this::startDownload).start()
    }

    private fun startDownload() {
        if (!m3u8Client.cancelled) {
            m3u8Client.download()
        }
    }

    /**
     * The base cancel sets status 0 first. Every segment is then cancelled and the list cleared
     * before the downloader is flagged and its onError(0, "") is called.
     */
    override fun cancel() {
        super.cancel()
        val m3u8Downloader = this@M3u8DownloadTask.m3u8Client
        for (segmentStat in m3u8Downloader.segmentStats) {
            segmentStat.cancel()
        }
        m3u8Downloader.segmentStats.clear()
        m3u8Downloader.cancelled = true
        m3u8Downloader.onError(0, "")
    }
}
