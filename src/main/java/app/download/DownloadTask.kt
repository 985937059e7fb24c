/*
 * Downloads one file into a partial file, resuming where that file ends, then renames the partial
 * file to the final path and reports progress and results as DownloadManager events. start2 runs
 * doDownload on an IO thread and applies the returned code to status on the main thread.
 * doDownload skips the network when the final file already exists; otherwise downloadBody fetches
 * the content length and hands off to streamToFile, which appends the remaining bytes. The fields
 * status, progress, speed, cancelled and errorMsg are shared between the worker thread and the
 * main-thread subscriber.
 */
package app.download

import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.Log
import app.http.HttpUtils
import app.link.AnalyticsLogger as Analytics
import app.link.FileUtils
import app.link.isNetworkAvailable
import com.vd.tebox.player.app.TheApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import kotlin.random.Random
import okhttp3.OkHttpClient

    class DownloadTask(
        okhttp: OkHttpClient,
        url: String,
        fileId: String,
        private val savePath: String,
        completePath: String,
        referer: String,
        uid: Int
    ) : DownloadTask2(okhttp, url, fileId, completePath, referer, uid) {
        @SuppressLint("CheckResult")
        override fun start2() {
            // Status 1 is set below while a run is in flight, and status 2 is set after a finished
            // download, so a call during a run or after completion is ignored. After a result of
            // 0, 3 or 5 the task can start again.
            if (status == 1 || status == 2) {
                return
            }
            // Clears an earlier cancel so that on a restart the read loop in streamToFile does not
            // stop at once.
            cancelled = false
            status = 1

            // doDownload runs on an IO thread, and its return code becomes status and events on
            // the main thread.
            Observable.just(url).map {
                doDownload()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { code: Int ->
                    status = code
                    // A cancelled run (code 0) posts event type 4. A finished download (2) or a
                    // no-network result (5) only updates status.
                    if (code == 0) {
                        DownloadManager.postDownloadEvent(
                            DownloadEvent(
                                4,
                                fileId,
                                url,
                                progress,
                                speed
                            )
                        )
                    } else if (code == 3) {
                        DownloadManager.postDownloadEvent(
                            DownloadEvent(
                                3,
                                fileId,
                                url,
                                progress,
                                speed
                            )
                        )
                        // errorMsg is set only in the catch block of streamToFile, so after a zero
                        // content length it keeps whatever value it had before.
                        val params: MutableMap<String, String> = HashMap()
                        params["value"] = referer
                        params["code"] = errorMsg
                        Analytics.logEvent("download_fail_and", params)
                    }
                })



        }

        /**
         * @return 0 已取消 2 下载完毕 3 下载失败 5 无网络
         */
        private fun doDownload(): Int {
            var code = 2
            val completeFile = File(completePath)
            // A non-empty final file counts as done, so no request is made and the code stays 2.
            if (!completeFile.exists() || completeFile.length() <= 0) {
                code = downloadBody(completeFile)
            }
            // The code waits one second before checking the network, so a failure caused by lost
            // connectivity is reported as 5 instead of 3. A null application instance also counts
            // as offline.
            if (code == 3) {
                SystemClock.sleep(1000)
                val context = TheApplication.instance
                val available: Boolean =
                    if (context != null) context.isNetworkAvailable() else false
                if (com.facebook.internal.u37d3_2.ᓕ) Log.e(
                    "network_disk",
                    "网络状态 " + available + " ----  进入下载保存状态"
                )
                if (!available) {
                    code = 5
                }
            }
            return code
        }

        /**
         * 下载视屏
         */
        private fun downloadBody(completeFile: File): Int {
            val saveFile = File(savePath)
            val nowLen = if (saveFile.exists()) saveFile.length() else 0L
            val headers = HashMap<String, String>()
            // Random.nextInt(0, 100) % 11 picks an index from 0 to 10 (for example, 57 % 11 = 2),
            // so FileUtils.userAgents needs at least 11 entries.
            headers["User-Agent"] =
                FileUtils.userAgents[Random.nextInt(0, 100) % 11]
            //获取视屏长度信息
            totalBytes = FileUtils.fetchContentLength(url, headers, okhttp)
            // A content length of 0 is treated as a failed probe.
            if (totalBytes == 0L) {
                //下载失败
                return 3
            }
            // A partial file that already has the full length needs no more bytes, so it is only
            // renamed.
            if (totalBytes == nowLen) {
                //下载完成
                saveFile.renameTo(completeFile)
                return 2
            }
            return streamToFile(completeFile, saveFile, nowLen.toLong(), totalBytes)
        }

        private fun streamToFile(
            completeFile: File,
            saveFile: File,
            nowLen: Long,
            totalSize: Long
        ): Int {
            var inOs: InputStream? = null
            var videoFile: RandomAccessFile? = null
            try {
                val headers1 = HashMap<String, String>()
                headers1["User-Agent"] =
                    "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1"
                // The request asks for bytes from the current partial length onward, and the seek
                // below writes them after the bytes already on disk.
                headers1["Range"] = "bytes=" + nowLen + "-"
                inOs = HttpUtils.httpResponse(url, headers1).inputStream
                videoFile = RandomAccessFile(saveFile, "rw")
                videoFile.seek(nowLen)
                val buffer = ByteArray(1024)
                var alreadyDownloadLen = 0L
                // onBytesRead gets 0 before the loop and the length of each chunk inside it.
                onBytesRead(0)
                if (com.facebook.internal.u37d3_2.ᓕ) Log.i("network_disk", "download video start -> $fileId")
                var lastPostTime: Long = 0
                while (true) {
                    val len = inOs?.read(buffer) ?: -1
                    // Cancel is checked after each read and before the write. The method returns 0
                    // and keeps the partial file for a later resume.
                    if (this.cancelled) {
                        return 0
                    }
                    if (len > 0) {
                        alreadyDownloadLen += len
                        onBytesRead(len)
                        videoFile?.write(buffer, 0, len)
                        // Progress includes bytes saved by earlier runs. With 400 of 1000 bytes
                        // already saved and 100 read now, 100 * 500 / 1000 = 50.
                        progress = 100f * (alreadyDownloadLen + nowLen) / totalSize
                        val now = System.currentTimeMillis()
                        // Progress events go out at most about every 300 ms, but reaching 100
                        // always posts one.
                        if (now - lastPostTime > 300 || progress >= 100f) {
                            DownloadManager.postDownloadEvent(
                                DownloadEvent(
                                    2,
                                    fileId,
                                    url,
                                    progress,
                                    speed
                                )
                            )
                            lastPostTime = now
                        }
                    } else {
                        // A stream that ends short of the expected length is a failure; the partial
                        // file stays for resuming.
                        if (alreadyDownloadLen + nowLen < totalSize) {
                            return 3
                        }
                        progress = 100f
                        //下载完成后复原
                        if (completeFile.exists()) {
                            completeFile.delete()
                        }
                        saveFile.renameTo(completeFile)
                        if (com.facebook.internal.u37d3_2.ᓕ) Log.i(
                            "network_disk",
                            "download video success -> $completeFile"
                        )
                        return 2
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Stores the exception message for the failure analytics that start2 sends.
                errorMsg = e.message ?: ""
                return 3
            } finally {
                // Each close has its own try, so a failure while closing the stream still lets the
                // file be closed.
                try {
                    inOs?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    videoFile?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
