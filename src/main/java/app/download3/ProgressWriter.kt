/*
 * Callback that overwrites dlinfo.txt in the stream's m3u8 cache directory with JSON holding
 * dl_progress, the fraction of segments that have left the queue. For example, 40 segments with 30
 * still queued gives 10 / 40 = 0.25.
 */
package app.download3

import app.download.DownloadManager2
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

class ProgressWriter(val downloader: M3u8Downloader) : () -> Unit {
    override fun invoke() {
        val url = downloader.streamUrl
        val totalSize = downloader.totalSegments
        // A segment counts as done once it is polled, even while a worker is still downloading it.
        val progressSize = totalSize - downloader.segmentQueue.size
        val total = totalSize
        try {
            val infoFile =
                    File(DownloadManager2.getM3u8CacheDir(url) + File.separator + "dlinfo.txt")
            if (!infoFile.exists()) {
                infoFile.createNewFile()
            }
            FileOutputStream(infoFile).use { stream ->
            val mJSONObject = JSONObject()
            val progress = progressSize.toFloat() / total
            mJSONObject.put("dl_progress", progress)
            val content = mJSONObject.toString()
            stream.write(content.toByteArray(Charsets.UTF_8))
            stream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
