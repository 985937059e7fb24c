/*
 * Queues downloads and moves them from a waiting list into an active list, with at most three
 * running at once, driven by a one-second tick on the main thread. createTask picks an
 * M3u8DownloadTask for URLs ending in ".m3u8" and a DownloadTask otherwise, with paths built from
 * the URL's MD5 under the app's files directory. On each tick, updateTasks takes out tasks whose
 * status is neither 1 nor 5, posts events through DownloadManager and writes the result to the
 * file records. It then starts waiting tasks, oldest first, in the free slots.
 */
package app.download

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import app.core.ActivityTracker
import app.link.AnalyticsLogger
import app.link.ToastHelper
import app.link.VideoToastHelper
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.playback.VideoPlayActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import iplayer.link.mdisk.terabox.com.R
import network.NetworkModule
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
object DownloadManager2 {

    /**
     * Started tasks. updateTasks removes any whose status leaves 1 and 5, then refills from
     * waitingTasks up to maxConcurrent.
     */
    val activeTasks = ArrayList<DownloadTask2>()
    /**
     * FIFO queue: updateTasks always starts the task at index 0 first.
     */
    val waitingTasks = ArrayList<DownloadTask2>()
    /**
     * One OkHttp client shared by every task that createTask builds.
     */
    val okHttpClient = NetworkModule.provideOkHttpClient()

    /**
     * updateTasks only appends to this list, adding a type-5 event for each completed task.
     */
    var recentStates = ArrayList<DownloadEvent>()
    val maxConcurrent = 3
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Kotlin runs an object's init on first access, so the tick begins the first time
     * DownloadManager2 is used.
     */
    init {
        // Advances the task queue once a second on the main thread
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TaskCountConsumer)
    }

    /**
     * Returns the first event with this fileId by linear scan. An empty fileId returns null before
     * any scan.
     */
    fun findRecentState(fileId: String): DownloadEvent? {
        if (fileId.isEmpty()) {
            return null
        }
        for (event in recentStates) {
            if (event.fileId == fileId) {
                return event
            }
        }
        return null
    }

    /**
     * Runs the runnable inline when already on the main looper. Otherwise it queues the runnable
     * on mainHandler, so it runs later, in posting order.
     */
    fun runOnMain(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }


    /**
     * Returns "" when there is no application instance; otherwise creates share_receive under
     * filesDir if it is missing.
     */
    fun getShareReceiveDir(): String {
        val context = TheApplication.getInstance() ?: return ""
        val dir = File(context.filesDir, "share_receive")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    fun getShareM3u8Dir(): String {
        val context = TheApplication.getInstance() ?: return ""
        val dir = File(context.filesDir, "share_receive/m3u8")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }



    /**
     * Hex-encodes the digest as two lowercase characters per byte, high nibble first, giving 32
     * characters. For byte 0xA5: (0xA5 and 0xF0) ushr 4 = 10 gives 'a', and 0xA5 and 0x0F = 5
     * gives '5'. If MD5 is unavailable, it falls back to the decimal String.hashCode.
     */
    fun md5(content: String): String {
        val md = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            return content.hashCode().toString()
        }
        val bytes = md.digest(content.toByteArray())
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append("0123456789abcdef"[(b.toInt() and 0xF0) ushr 4])
            sb.append("0123456789abcdef"[b.toInt() and 0x0F])
        }
        return sb.toString()
    }

    /**
     * Each URL gets its own folder, named by its MD5, under the m3u8 directory.
     */
    fun getM3u8CacheDir(url:String): String {
        val md5 = md5(url)
        return getShareM3u8Dir() + File.separator + md5
    }

    /**
     * The same URL always maps to the same path, because the file name is the URL's MD5.
     */
    fun getBasePath(url: String): String {
        val md5 = md5(url)
        return getShareReceiveDir() + File.separator + md5
    }

    fun getTempPath(url: String): String {
        return getBasePath(url) + ".tmp"
    }

    /**
     * MimeTypeMap extracts the extension from the URL, e.g. ".../v.mp4" gives "<base>.mp4". When
     * it finds none, the bare base path is used.
     */
    fun getCompletePath(url: String): String {
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
        val basePath = getBasePath(url)
        return if (ext.isEmpty()) basePath else "$basePath.$ext"
    }

    /**
     * The ".m3u8" check is case-sensitive, so ".M3U8" takes the DownloadTask path. The m3u8 task
     * gets index.m3u8 inside its cache folder as completePath, with no temp path. The task is only
     * built here; it is not queued or started.
     */
    fun createTask(sourceType: Int, id: String, url: String, referer: String): DownloadTask2 {
        if (url.endsWith(".m3u8", ignoreCase = false)) {
            val m3u8TempDir = getM3u8CacheDir(url)+ File.separator + "index.m3u8"
            return M3u8DownloadTask(okHttpClient, url, id, m3u8TempDir,referer,sourceType)
        }
        val completePath = getCompletePath(url)
        val tempPath = getTempPath(url)
        return DownloadTask(okHttpClient, url, id, tempPath, completePath, referer, sourceType)
    }

    /**
     * Active tasks are cancelled and each gets event 7. Waiting tasks, which updateTasks has not
     * started, get only the event. Both lists are then emptied, so the next tick has nothing to
     * promote.
     */
    fun cancelAll() {
        for (task in activeTasks) {
            task.cancel()
            DownloadManager.postDownloadEvent(
                DownloadEvent(7, task.fileId, task.url, task.progress, 0)
            )
        }
        activeTasks.clear()
        for (task in waitingTasks) {
            DownloadManager.postDownloadEvent(
                DownloadEvent(7, task.fileId, task.url, task.progress, 0)
            )
        }
        waitingTasks.clear()
    }

    /**
     * Checks active tasks, then waiting ones, and removes only the first match. No event is posted
     * here.
     */
    fun cancelTask(fileId: String) {
        val task = activeTasks.find { it.fileId == fileId }
        if (task != null) {
            task.cancel()
            activeTasks.remove(task)
        } else {
            val waitTask = waitingTasks.find { it.fileId == fileId }
            if (waitTask != null) {
                waitTask.cancel()
                waitingTasks.remove(waitTask)
            }
        }
    }

    /**
     * Active tasks are checked before waiting ones, so an active match wins.
     */
    fun findTaskByFileId(fileId: String): DownloadTask2? {
        for (task in activeTasks) {
            if (task.fileId == fileId) {
                return task
            }
        }
        for (task in waitingTasks) {
            if (task.fileId == fileId) {
                return task
            }
        }
        return null
    }

    fun findTaskByUrl(url: String): DownloadTask2? {
        for (task in activeTasks) {
            if (task.url == url) {
                return task
            }
        }
        for (task in waitingTasks) {
            if (task.url == url) {
                return task
            }
        }
        return null
    }

    /**
     * TaskCountConsumer calls this once per tick. It works in three phases: collect finished tasks
     * while refreshing the speed of running ones, settle each finished task, then fill the free
     * slots.
     */
    fun updateTasks() {
        val finished = ArrayList<DownloadTask2>()

        for (task in activeTasks) {
            // Status 1, and status 5 (which M3u8DownloadTask sets when the network is down after
            // an error), keep a task active. Any other value, including 0 after a cancel, counts
            // as finished.
            if (task.status != 1 && task.status != 5) {
                finished.add(task)
            } else {
                task.updateSpeed()
            }
        }

        // Removal runs in its own loop, because removing from activeTasks while iterating it would
        // throw ConcurrentModificationException.
        for (task in finished) {
            activeTasks.remove(task)
        }

        for (task in finished) {
            val status: Int
            val sourceType = task.sourceType
            val referer = task.referer
            // Task status 2 becomes record status 1 with event 5; 3 becomes record status 4;
            // anything else, such as 0 after a cancel, becomes record status 3.
            when (task.status) {
                2 -> {
                    status = 1
                    val event = DownloadEvent(5, task.fileId, task.url, 100f, 0)
                    recentStates.add(event)
                    DownloadManager.postDownloadEvent(event)
                    // Completion toast, at most every 30 s, only in the foreground and not over the video player
                    val activity = ToastHelper.getCurrentActivity()
                    if (!(activity == null || activity.isDestroyed || ActivityTracker.startedCount <= 0 ||
                                activity.javaClass.canonicalName == VideoPlayActivity::class.java.canonicalName)
                    ) {
                        val now = System.currentTimeMillis()
                        if (now - VideoToastHelper.lastToastTime >= 30000) {
                            VideoToastHelper.lastToastTime = now
                            ToastHelper.showSuccess(R.string.t_download_complete)
                        }
                    }
                    AnalyticsLogger.logEvent("download_suc_and", null)
                    // sourceType 2 also logs a second event carrying the referer.
                    if (sourceType == 2) {
                        val params = hashMapOf("value" to referer)
                        AnalyticsLogger.logEvent("browser_download_suc_and", params)
                    }
                }
                3 -> {
                    status = 4
                    if (sourceType == 2) {
                        val params = hashMapOf("value" to referer)
                        params["code"] = task.errorMsg
                        AnalyticsLogger.logEvent("browser_download_fail_and", params)
                    }
                }
                else -> {
                    status = 3
                }
            }
            // Every record with this fileId gets the new status. If dao is null, no records
            // change, but the events above are already posted.
            val dao = DownloadManager.fileDao
            if (dao != null) {
                val files = dao.findByFileId(task.fileId)
                for (file in files) {
                    file.status = status
                    // On success, the record gets a new createTime and its localPath set to
                    // task.completePath. Privacy is 1 if the session dao finds private entries for
                    // this fileId, and 0 otherwise.
                    if (status == 1) {
                        file.createTime = System.currentTimeMillis()
                        val fileId = file.fileId
                        file.privacy = if (TheApplication.AppAccess.getDatabase()!!.getSessionDao().findPrivateByFileId(fileId).isEmpty()) {
                            0
                        } else {
                            1
                        }
                        file.localPath = task.completePath
                        // A record with no linkId whose file is not a playlist uses its own local
                        // file as its icon.
                        if (file.linkId.isEmpty() && !file.localPath.endsWith(".m3u8")) {
                            file.iconUrl = file.localPath
                        }
                        // Size is copied from totalBytes only when the record has none, i.e. 0.
                        if (file.size == 0L) {
                            file.size = task.totalBytes
                        }
                    }
                    dao.updateRecords(file)
                }
            }
        }

        // A single type-6 event with empty ids is posted per tick, however many tasks finished.
        if (finished.isNotEmpty()) {
            DownloadManager.postDownloadEvent(
                DownloadEvent(6, "", "", 0f, 0)
            )
        }

        val activeCount = activeTasks.size
        if (activeCount < maxConcurrent) {
            val waitCount = waitingTasks.size
            if (waitCount != 0) {
                // Example: 1 active and 5 waiting gives min(3 - 1, 5) = 2 launches; the first two
                // waiting tasks start and three stay queued.
                val launchCount = Math.min(maxConcurrent - activeCount, waitCount)
                for (i in 0 until launchCount) {
                    val startTask = waitingTasks.removeAt(0)
                    activeTasks.add(startTask)
                    // The task is already in activeTasks when it starts. Its status is then set to
                    // 0 in both the database and DownloadManager's queue.
                    startTask.start2()
                    val fileId = startTask.fileId
                    DownloadManager.fileDao?.updateStatusByFileId(0, fileId)
                    DownloadManager.findFileInQueue(fileId)?.status = 0
                }
            }
        }
    }
}
