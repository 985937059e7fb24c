/*
 * Base class for one download. Subclasses implement start2 and report bytes through onBytesRead,
 * which adds to downloadedBytes. DownloadManager2 calls updateSpeed on every tick while the task
 * is active, turning those bytes into a rate and posting event 2. Its status field decides when
 * the task leaves the active list.
 */
package app.download

import okhttp3.OkHttpClient

abstract class DownloadTask2(
    val okhttp: OkHttpClient,
    val url: String,
    val fileId: String,
    val completePath: String,
    val referer: String,
    val sourceType: Int,
) {
    var totalBytes = 0L
    var progress = 0f
    var lastSpeedTime = 0L
    var downloadedBytes = 0L
    var speed = 0L
    var failCount = 0

    var status = 0 // 0=未开始 1=下载中 2=完成 3=错误

    var errorMsg: String = ""
    var running = true

    @Volatile
    var cancelled = false

    abstract fun start2()

    open fun cancel() {
        cancelled = true
        status = 0
    }

    /**
     * While failCount is below 3 and speed is nonzero, the call returns early, so a running speed
     * is recomputed every third call. A zero speed is recomputed every call. Example: 600000 bytes
     * over 2000 ms gives 300000 bytes per second.
     */
    fun updateSpeed() {
        failCount++
        // 默认0，那就至少每1秒发送一次，
        if (failCount < 3 && speed != 0L) {
            return
        }
        failCount = 0
        var speed = 0L
        if (!cancelled && lastSpeedTime != 0L) {
            val now = System.currentTimeMillis()
            val elapsed = now - lastSpeedTime
            if (elapsed != 0L) {
                speed = (downloadedBytes * 1000) / elapsed
                downloadedBytes = 0
                lastSpeedTime = now
            }
        }
        this.speed = speed
        if (progress > 0) {
            DownloadManager.postDownloadEvent(
                DownloadEvent(2, fileId, url, progress, speed)
            )
        }
    }

    /**
     * A zero-byte read sets the timing baseline. The first nonzero read while speed is still 0
     * triggers one immediate updateSpeed, after which running stays false.
     */
    fun onBytesRead(bytesRead: Int) {
        if (bytesRead == 0) {
            lastSpeedTime = System.currentTimeMillis()
            return
        }
        downloadedBytes += bytesRead
        if (running) {
            if (speed <= 0) {
                running = false
                updateSpeed()
            }
        }
    }
}
