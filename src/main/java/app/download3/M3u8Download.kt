/*
 * Worker thread that drains a shared queue of pending files, downloading each URL to its output
 * path. doWork keeps polling until the queue is empty, a download fails, or cancel sets stopped.
 * Each file is first probed for its content length, then streamed into a _tmp sibling, and renamed
 * into place only once the _tmp file reaches that length. Several threads may poll one queue, so
 * poll can return null after the size check. onComplete runs after each finished file; cancel
 * clears it along with the listener.
 */
package app.download3

import android.util.Log
import app.http.HttpUtils
import app.link.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue
import kotlin.random.Random
import okhttp3.OkHttpClient

class M3u8Download (
    val okhttp: OkHttpClient,
    val downloadQueue: LinkedBlockingQueue<M3u8Downloader.PendingFile>,
    val referer: String,
    val taskName: String
) : DownloadThread() {

    var onComplete: (() -> Unit)? = null

    fun downloadTo(urlstr: String, fileName: String): Boolean {
        var input: InputStream? = null
        downloadedBytes = 0
        totalBytes = 0

        val targetFile = File(fileName)
        // An existing non-empty target counts as already downloaded, so a restart skips finished
        // files; an empty leftover is deleted and fetched again.
        if (targetFile.exists() && targetFile.length() > 0) {
            return true
        }
        if (targetFile.exists()) {
            targetFile.delete()
        }
        val tmpFile = File(fileName + "_tmp")
        if (tmpFile.exists()) {
            tmpFile.delete()
        }

        // Get the content length first
        val headers = HashMap<String, String>()
        // nextInt(0, 100) yields 0..99, and % 11 maps that to an index of 0..10, so
        // FileUtils.userAgents needs at least 11 entries.
        val uaIndex = Random.nextInt(0, 100) % 11
        headers["User-Agent"] = FileUtils.userAgents[uaIndex]
        headers["Range"] = "bytes=0-"
        if (referer.isNotEmpty()) {
            headers["Referer"] = referer
        }
        val contentLength = FileUtils.getContentLength(urlstr, headers, okhttp)
        // A zero length fails this file, and unless stopped is set, doWork then returns 3 and
        // leaves the rest of the queue untouched.
        if (contentLength == 0L) {
            if (com.facebook.internal.u37d3_2.ᓕ) Log.e("network_disk", "m3u8 获取Content len 出错")
            errorMessage = "m3u8 获取Content len 出错"
            return false
        }
        if (stopped) {
            if (com.facebook.internal.u37d3_2.ᓕ) Log.e("network_disk", "m3u8 stop")
            return false
        }
        totalBytes = contentLength
        val output = FileOutputStream(tmpFile)
        try {
            val cbuff = ByteArray(2048)
            // The body request sends a fixed mobile User-Agent and no Range header, unlike the
            // length probe above.
            input = HttpUtils.httpResponse(urlstr, hashMapOf(
                "User-Agent" to "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1"
            ).apply { if (referer.isNotEmpty()) put("Referer", referer) }).inputStream
            var size = 0
            do {
                size = if (input != null) input.read(cbuff) else -1
                // Checked after every read, so a cancel takes effect within one 2048-byte chunk;
                // the partial _tmp file is deleted by the next attempt.
                if (stopped) return false
                if (size > 0) {
                    output.write(cbuff, 0, size)
                    downloadedBytes += size.toLong()
                    listener?.onBytesRead(size, contentLength)
                }
            } while (size > 0)
            // A stream that ends short of the expected length fails like a cancel.
            if (tmpFile.length() < contentLength) return false
            tmpFile.renameTo(targetFile)
            onComplete?.invoke()
            return true
        } catch (e: Exception) {
            val err = "m3u8 download error " + e.message
            if (com.facebook.internal.u37d3_2.ᓕ) Log.e("network_disk", err)
            errorMessage = e.message ?: ""
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun cancel() {
        super.cancel()
        onComplete = null
    }

    override fun doWork(): Int {
        while (downloadQueue.size > 0) {
            try {
                if (!downloadQueue.isEmpty()) {
                    // poll() returns null once another thread has taken the last item.
                    val pendingFile = downloadQueue.poll() ?: return 2
                    val result = downloadTo(pendingFile.url ?: "", pendingFile.outPath)
                    // A cancel during downloadTo returns 0 whatever that file's outcome, keeping
                    // cancellation apart from failure (3) and an emptied queue (2).
                    if (stopped) return 0
                    if (!result) {
                        val msg = taskName + " for " + result + " 剩余size " + downloadQueue.size
                        if (com.facebook.internal.u37d3_2.ᓕ) Log.e("network_disk", msg)
                        return 3
                    }
                } else {
                    return 2
                }
            } catch (e: Exception) {
                errorMessage = e.message ?: ""
                return 3
            }
        }
        return 2
    }
}
