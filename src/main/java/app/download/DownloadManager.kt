/*
 * Coordinates downloads: it resolves a missing URL through a fetch task, records each download in
 * the database, keeps an in-memory queue and completed list, and hands the transfer itself to
 * DownloadManager2 tasks. Requests flow from startDownload or resumeDownload into enqueueDownload.
 * That method checks running tasks, completed records and the queue before it inserts or updates a
 * record and attaches a task. The status methods check the same sources in a fixed order. They
 * return 0 when nothing is known, 2 for a completed entry or a task in status 2, 3 for a paused
 * queue record and 1 otherwise.
 */
package app.download

import android.util.Log
import androidx.appcompat.widget.u3e68_2
import app.api.ChannelVideoItem
import app.dao.DownloadRecordDao
import app.dispatch.UiDispatcher
import app.download.DownloadManager2.cancelTask
import app.download.DownloadManager2.createTask
import app.download.DownloadManager2.findRecentState as getStateByFileId
import app.download.DownloadManager2.findTaskByFileId as findTaskById
import app.download.DownloadManager2.findTaskByUrl
import app.download.DownloadManager2.getM3u8CacheDir
import app.download.DownloadManager2.getTempPath
import app.download.DownloadManager2.runOnMain
import app.entity.DownloadRecordEntity
import app.fetch.FetchResult
import app.fetch.FetchTask
import app.fetch.ServiceFetchTask
import app.fetch.SimpleFetchTask
import app.hls.VideoInfo
import app.link.BatchState
import app.link.deleteFile
import app.link.FileUtils
import network.NetworkModule
import app.player.playlist.MediaItem
import app.player.playlist.VideoItem
import request.RequestUtils
import app.ui.PrivacySpaceSetPwdBinding
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.TheApplication
import org.json.JSONObject
import java.io.File

object DownloadManager {
    val listeners = ArrayList<DownloadListener>()

    // 延迟初始化 API 服务
    val service by lazy {  NetworkModule.provideService() }
    // 下载任务列表
    val tasks = ArrayList<FetchTask>()

    // 下载队列
    var downloadQueue = ArrayList<DownloadRecordEntity>()

    /**
     * enqueueDownload refuses any file found here, and the status methods report it as 2.
     */
    var completedFiles = ArrayList<DownloadRecordEntity>()
    val storage = BatchState()

    /**
     * Fetched from the application database on every access and null when there is none, so
     * writers either skip the write or return early.
     */
    val fileDao: DownloadRecordDao?
        get() = TheApplication.AppAccess.getDatabase()?.getDownloadRecordDao()

    init {
        // Loads the queue and the finished list from the records.
        persistQueue(false)
    }

    fun startDownload(item: MediaItem) {
        // Without folder metadata there is nothing to download, so the item is ignored.
        val audioInfo = item.folder ?: return
        val duration = if (item is VideoItem) item.durationMs else 0L

        if (AppStartup.startWithCallback()) {
            AppStartup.initOnMainThread()
        }

        val info = DownloadInfo(
            name = item.name,
            url = audioInfo.url,
            fileType = audioInfo.author,
            fileId = audioInfo.title,
            size = item.id,
            linkId = audioInfo.cover,
            userId = audioInfo.artist,
            channelId = audioInfo.extra,
            referer = "",
            from = when (item.position) {
                // Items at position 4 get source 3, which later makes submitTask choose
                // SimpleFetchTask; every other position gets 0.
                4 -> 3
                else -> 0
            },
            mimeType = item.mimeType,
            duration = duration
        ).apply {
            // For videos the parsed resolution pair goes into retryCount and state, which
            // enqueueDownload copies into the record's width and height.
            if (item is VideoItem) {
                val pair = FileUtils.parseResolution(item.resolution)
                retryCount = pair[0]
                state = pair[1]
            }
        }

        val tempUrl = audioInfo.url
        if (tempUrl.isNotEmpty()) {
            // 添加下载队列
            enqueueDownload(info)
        } else {
            // With no URL, a fetch task resolves it first. The callback drops the task, posts
            // event type 0 and enqueues only when a non-empty URL came back, so a failed lookup
            // queues nothing.
            submitTask(audioInfo.title, audioInfo.artist, info.from) { task, result ->
                tasks.remove(task)
                val type = 0
                postDownloadEvent(DownloadEvent(type, result.fileId, result.url))
                val url = result.url
                if (url.isNotEmpty()) {
                    info.url = url
                    enqueueDownload(info)
                }
            }
        }
    }

    /**
     * Continues every unfinished download: each queued record is resumed as a waiting task.
     */
    fun startDownload() {
        for (file in downloadQueue) {
            resumeDownload(file)
        }
    }

    fun postDownloadEvent(event: DownloadEvent) {
        runOnMain(UiDispatcher(event, 9))
    }

    /**
     * Cancels the task and marks the record 3, which getFileStatus reports as 3; with no DAO it
     * returns before changing the in-memory queue entry.
     */
    fun pauseFile(fileId: String) {
        // 更新任务状态
        cancelTask(fileId)
        fileDao?.updateStatusByFileId(3, fileId) ?: return
        // 更新队列状态
        findFileInQueue(fileId)?.let { it.status = 3 }
    }
    /**
     * A fetch task in state 1 wins over everything, then a DownloadManager2 task, a recent state,
     * the completed list and finally the queue. Example: a file only in the queue returns 3 for
     * status 3, 0 for status 4 and 1 for status 2.
     */
    fun getFileStatus(fileId: String): Int {
        if(findTask(fileId)?.state == 1) {
            return 1
        }
        val task = findTaskById(fileId)
        if(task != null) {
            return if (task.status == 2) 2 else 1
        }
        if (getStateByFileId(fileId) != null) {
            return 2
        }
        if (findFileInCompleted(fileId) != null) {
            return 2
        }
        // 查队列
        val info = findFileInQueue(fileId) ?: return 0
        return when (info.status) {
            3 -> 3
            4 -> 0
            else -> 1
        }
    }

    /**
     * Same order as getFileStatus, but a null fileId becomes an empty id and any queued record
     * counts as 1 whatever its status, so a paused file is not reported as 3 here.
     */
    fun getFileStatusOf(file: ChannelVideoItem): Int {
        val id = file.fileId ?: ""
        // 查任务列表
        if(findTask(id)?.state == 1) {
            return 1
        }
        // 查正在下载
        val task = findTaskById(id)
        if(task != null) {
            return if (task.status == 2) 2 else 1
        }
        if (getStateByFileId(id) != null) {
            return 2
        }
        if (findFileInCompleted(id) != null) {
            return 2
        }

        // 查队列
        val info = findFileInQueue(id)
        return if (info == null) 0 else 1
    }

    /**
     * Returns a matching task, looked up by URL when the file id is empty and by id otherwise.
     * Returns null for a completed file. Otherwise it marks or inserts the record with status 2,
     * starts a queue reload and attaches a new task.
     */
    fun enqueueDownload(info: DownloadInfo): DownloadTask2? {
        val fileId = info.fileId
        val task = if (fileId.isEmpty()) findTaskByUrl(info.url) else findTaskById(fileId)
        if (task != null) {
            return task
        }
        if (findFileInCompleted(fileId) != null) {
            return null
        }
        // 判断下载队列
        val info1 = findFileInQueue(fileId)
        if (info1 != null) {
            // A record already queued, as with resumeDownload, is only re-marked as waiting in
            // memory and in the database, so no duplicate row or server event results.
            info1.status = 2
            fileDao?.updateStatusByFileId(2, fileId)
        } else {
            val version = info.name
            val fileName = fileDao?.findByName(version)?.size ?: 0
            // If two records are already named clip, the new one becomes clip(2); with none it
            // stays clip.
            val size = if (fileName > 0) version + "(" + fileName + ")" else version
            // 添加下载队列
            val info2 = DownloadRecordEntity(
                id = 0,
                createTime = System.currentTimeMillis(),
                name = size,
                fileId = fileId,
                url = info.url,
                size = info.size,
                localPath = "",
                width = info.retryCount,
                height = info.state,
                iconUrl = info.fileType,
                status = 2,
                linkId = info.linkId,
                userId = info.userId,
                channelId = info.channelId,
                privacy = 0,
                referer = info.referer,
                from = info.from,
                mimeType = info.mimeType,
                duration = info.duration,
            )
            fileDao?.insertRecords(info2)

            // 更新 server
            val linkId = info.linkId
            val channelId = info.channelId
            val userId = info.userId
            // The server is told only when at least one of the link, user or channel ids is set.
            if (linkId.isNotEmpty() || userId.isNotEmpty() || channelId.isNotEmpty()) {
                val msg = JSONObject().apply {
                    put("event_type", "down_video")
                    put("uid", userId)
                    put("channel_id", channelId)
                    put("link_id", linkId)
                    put("file_id", fileId)
                    put("log_id", RequestUtils.logId())
                    put("cur", "")
                    put("val", "0")
                    put("version", "")
                }
                RequestUtils.addCommonParams(msg)
                RequestUtils.post(msg.toString())
            }
        }
        // The new record is not appended to downloadQueue here; it reaches the queue only through
        // this reload.
        persistQueue(false)

        // 添加下载任务
        return attachTask(info.from, fileId, info.url, info.referer)
    }
    fun removeListener(notify: DownloadListener) {
        listeners.remove(notify)
    }
    /**
     * Same effect as pauseFile: the task is cancelled and the record marked 3.
     */
    fun stopFile(fileId: String) {
        // 更新任务状态
        cancelTask(fileId)
        fileDao?.updateStatusByFileId(3, fileId) ?: return
        // 更新队列状态
        findFileInQueue(fileId)?.let { it.status = 3 }
    }


    // 查找任务列表
    fun findTask(fileId: String): FetchTask? {
        for (task in tasks) {
            if (task.fileId == fileId) {
                return task
            }
        }
        return null
    }

    /**
     * The task is cancelled and the database row deleted in every case, but on-disk data is
     * removed only for a file found in downloadQueue.
     */
    fun deleteFile(fileId: String) {
        var remove: DownloadRecordEntity? = null
        // 队列
        for (i in downloadQueue.indices) {
            val info2: DownloadRecordEntity = downloadQueue[i]
            if (fileId == info2.fileId) {
                remove = downloadQueue.removeAt(i)
                break
            }
        }
        // 下载中
        cancelTask(fileId)
        // db
        fileDao?.deleteByFileId(fileId)

        persistQueue(false)

        // 删除文件
        remove?.let {
            val url = it.url
            // m3u8 downloads are handled as a cache directory through syncInfoFile; other URLs map
            // to a single temp file.
            if (url.endsWith(".m3u8")) {
                syncInfoFile(getM3u8CacheDir(url), true)
            } else {
                val file = File(getTempPath(url))
                file.deleteFile()
            }
        }
    }

    fun findFileInCompleted(id: String): DownloadRecordEntity? {
        for (i in completedFiles) {
            if (id == i.fileId) {
                return i
            }
        }
        return null
    }

    /**
     * Same lookup as getFileStatusOf keyed by the video's cache key, without the fetch-task check.
     */
    fun getVideoStatus(video: VideoInfo): Int {
        val task = findTaskById(video.computeCacheKey())
        if (task != null) {
            return if (task.status == 2) 2 else 1
        }
        if (getStateByFileId(video.computeCacheKey()) != null) {
            return 2
        }
        if (findFileInCompleted(video.computeCacheKey()) != null) {
            return 2
        }

        // 查队列
        val info = findFileInQueue(video.computeCacheKey())
        return when {
            info == null -> 0
            else -> 1
        }
    }

    fun addListener(notify: DownloadListener) {
        if (!listeners.contains(notify)) {
            listeners.add(notify)
        }
    }


    fun syncInfoFile(path: String, clean: Boolean) {
        val file = File(path, "info_suc")
        // Returns when clean matches whether info_suc exists: with clean true, a present marker
        // means nothing runs and a missing one starts a thread on path; with clean false the
        // reverse holds.
        if (clean == file.exists()) {
            return
        }
        Thread(u3e68_2(path, 26)).start()
    }


    /**
     * The work runs on a new thread, so callers continue before the lists change.
     */
    fun persistQueue(queue: Boolean) {
        Thread(PersistQueueRunnable(queue)).start()
    }


    // 下载队列
    fun findFileInQueue(id: String): DownloadRecordEntity? {
        for (i in downloadQueue) {
            if (id == i.fileId) {
                return i
            }
        }
        return null
    }


    /**
     * The new task is handed to the main thread and event type 8 is posted for the file id; the
     * caller gets the task at once.
     */
    fun attachTask(type: Int, name: String, url: String, path: String): DownloadTask2 {
        // 执行下载
        val t = createTask(type, name, url, path)
        val msg = "attachTask -> ${t.fileId}"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", msg)
        }
        runOnMain(PrivacySpaceSetPwdBinding(t, 3))

        // 更新状态
        postDownloadEvent(DownloadEvent(8, name, url))
        return t
    }
    fun resumeDownload(file: DownloadRecordEntity) {
        // Rebuilds the request from a stored record; when the record is still in downloadQueue,
        // enqueueDownload re-marks it rather than inserting a row.
        enqueueDownload(DownloadInfo(file.name, file.url, file.iconUrl, file.fileId, file.size, file.linkId, file.userId, file.channelId, file.referer, file.from, file.mimeType, file.duration))
    }

    fun submitTask(title: String, artist: String, type: Int, callback: (FetchTask, FetchResult) -> Unit) {
        // Type 3 resolves from the title alone; other types query the lazily built service with
        // title and artist.
        val task = if (type == 3) {
            SimpleFetchTask(title, callback)
        } else {
            ServiceFetchTask(service, title, artist, callback)
        }
        tasks.add(task)
        // Only a task in state 0 is started, after first being set to 1, the state getFileStatus
        // reports as in progress.
        if (task.state == 0) {
            task.state = 1
            task.start()
        }
    }

}
