/*
 * Base for downloaders that keep a shared list of worker threads and pass their progress and
 * errors to one outer listener. Errors are held back until every thread in segmentStats has
 * stopped. Then, for code 2 where every thread's result is 2, an info_suc marker file is created
 * in the stream's cache directory before the error is forwarded.
 */
package app.download3

import app.download.DownloadManager2
import java.io.File
import java.util.Collections

abstract class AbstractDownloader : DownloadListener {
    @JvmField
    val threadCount = 4

    @JvmField
    val segmentStats = Collections.synchronizedList(ArrayList<DownloadThread>())

    @JvmField
    var listener: DownloadListener? = null

    final override fun onProgress(progress: Float) {
        listener?.onProgress(progress)
    }

    final override fun onError(code: Int, errorMsg: String) {
        // Only report once every thread has stopped.
        var allStopped = true
        for (thread in segmentStats) {
            if (!thread.stopped) {
                allStopped = false
                break
            }
        }
        if (!allStopped) {
            return
        }


        if (code == 2) {
            var allSuccess = true
            for (thread in segmentStats) {
                if (thread.result != 2) {
                    allSuccess = false
                    break
                }
            }

            if (allSuccess) {
                val file = File(
                    DownloadManager2.getM3u8CacheDir((this as M3u8Downloader).streamUrl) + File.separator + "info_suc"
                )
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
        }
        listener?.onError(code, errorMsg)
    }
}
