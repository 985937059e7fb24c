/*
 * Serves two separate roles. As a Consumer of Long values, it snapshots AdCache.adIds and, when
 * the set is not empty, runs a Single chain from DeferredTask(1) through several mapping steps on
 * the io scheduler. Results reach RequestHandler, or errors reach RequestActions, on the main
 * thread. As a Function, it takes a VideoItem and writes no history if the item already has a
 * private-session row; otherwise it inserts or updates one PlayHistoryEntity row. It then returns
 * the same item, so it can sit inside a map step. INSTANCE and ALT_INSTANCE are two distinct
 * shared objects.
 */
package app.ads3

import android.util.Log
import app.network.NetworkClient as ApiClient
import com.vd.tebox.player.app.TheApplication
import app.entity.PlayHistoryEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.HashSet
import java.util.Objects
import app.player.playlist.VideoItem
import request.Request
import request.RequestActions
import request.RequestHandler
import request.RequestMapper
import request.RequestUtils
import selection.RequestSelector
import tasks.DeferredTask

class HistoryUpdater : Consumer<Long>, Function<Any, Any> {

    // Uploads the collected ids on a background thread and handles the result on the main thread.
    override fun accept(adIds: Long?) {
        adIds!!
        val ids = AdCache.adIds
        if (!ids.isEmpty()) {
            // Copying into a new set gives the string and the request one snapshot, even if
            // AdCache.adIds changes later.
            val adIDList = HashSet(ids)
            val client = RequestUtils.client.value as ApiClient
            // This uses the set's toString form, for example "[a, b]", which is handed to
            // RequestMapper.
            val adIdsStr = adIDList.toString()
            val request = Request(client, adIDList)
            val source = Single.fromCallable(DeferredTask(1))
            val mapped = source.map(app.nativead.u116c_2.䎇)
            val withBody = mapped.map(RequestMapper(adIdsStr))
            val selected = withBody.map(RequestSelector.INSTANCE)
            val scheduler = Schedulers.io()
            Objects.requireNonNull(scheduler, "scheduler is null")
            val subscribed = selected.subscribeOn(scheduler)
            val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
            // Success values go to RequestHandler built around this request, and errors go to
            // RequestActions.INSTANCE.
            observed.subscribe(RequestHandler(request), RequestActions.INSTANCE)
        }
    }

    override fun apply(videoItem: Any): Any {
        videoItem as VideoItem
        var path = videoItem.path
        val mediaInfo = videoItem.folder
        val author: String
        val fileId: String
        val thumbnail: String
        val extra: String
        val note: String
        // When folder is present, its fields fill the row: cover becomes author, title becomes
        // fileId, url replaces path, and author becomes the thumbnail, falling back to the url if
        // empty.
        if (mediaInfo != null) {
            author = mediaInfo.cover
            fileId = mediaInfo.title
            path = mediaInfo.url
            val metaThumbnail = mediaInfo.author
            extra = mediaInfo.artist
            note = mediaInfo.extra
            thumbnail = if (metaThumbnail.isEmpty()) path else metaThumbnail
        } else {
            // Without folder, the item path serves as both path and thumbnail, and fileId stays
            // empty.
            thumbnail = path
            author = ""
            fileId = ""
            extra = ""
            note = ""
        }
        val isNeedSave: Boolean
        // An empty fileId switches the private-session check to the path. Any match means no
        // history is written. The database is asserted non-null here, so a missing database
        // throws.
        if (fileId.isEmpty()) {
            val db = TheApplication.AppAccess.getDatabase()
            isNeedSave = db!!.getSessionDao().findPrivateByUrl(path).isEmpty()
        } else {
            val db = TheApplication.AppAccess.getDatabase()
            isNeedSave = db!!.getSessionDao().findPrivateByFileId(fileId).isEmpty()
        }
        if (isNeedSave) {
            val videoHistoryDao = TheApplication.AppAccess.getDatabase()?.getConfigDao()
            if (videoHistoryDao != null) {
                // Existing history is looked up by fileId when folder is present, otherwise by
                // path.
                val list = if (mediaInfo != null) videoHistoryDao.findByFileId(fileId)
                else videoHistoryDao.findByPathAndType(path)
                val time = System.currentTimeMillis()
                if (list.isEmpty()) {
                    videoHistoryDao.insertHistories(
                        PlayHistoryEntity(
                            0,
                            author,
                            fileId,
                            path,
                            thumbnail,
                            videoItem.name,
                            videoItem.resolution ?: "",
                            videoItem.size,
                            time,
                            videoItem.durationMs,
                            videoItem.sizeBytes,
                            0,
                            videoItem.position,
                            extra,
                            note,
                            videoItem.mimeType
                        )
                    )
                    if (com.facebook.internal.u37d3_2.ᓕ) {
                        Log.i("network_disk", "add video history")
                    }
                } else {
                    // Only the first match is updated, and fields such as author, fileId, extra,
                    // note and position keep their stored values.
                    val userHistoryEntity = list[0]
                    userHistoryEntity.updateTime = time
                    userHistoryEntity.path = path
                    userHistoryEntity.name = videoItem.name
                    userHistoryEntity.size = videoItem.size
                    userHistoryEntity.resolution = videoItem.resolution ?: ""
                    userHistoryEntity.duration = videoItem.durationMs
                    userHistoryEntity.thumbnail = thumbnail
                    videoHistoryDao.updateHistories(userHistoryEntity)
                    if (com.facebook.internal.u37d3_2.ᓕ) {
                        Log.i("network_disk", "update video history")
                    }
                }
            }
        }
        // The input is returned unchanged, so a map step passes the item through.
        return videoItem
    }

    companion object {
        @JvmField
        val INSTANCE = HistoryUpdater()
        @JvmField
        val ALT_INSTANCE = HistoryUpdater()
    }
}
