/*
 * Keeps the in-memory video playlist shared through one singleton, loads further pages from a
 * network endpoint keyed by uid, and writes durations back to the session database. loadNextPage
 * sends the uid and the last page cursor as JSON on the io scheduler and observes on the main
 * thread. loadCallback, installed as the request's onResult, appends each non-empty page and hands
 * the whole list to every listener. reset clears this state and detaches any request in flight.
 */
package app.player.playlist

import android.util.Log
import app.api.ChannelVideoItem
import app.entity.VideoMgrRecordEntity
import app.link.disposeSafely
import network.NetworkModule
import request.RequestUtils
import app.usersync.ValueCallback
import com.vd.tebox.player.app.TheApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

class PlaylistManager {

    val repository = NetworkModule.provideNetworkClient()

    var currentIndex: Int = 0

    var uid: String = ""

    /**
     * Stores the position in the current item's sizeBytes, then handles durations above one
     * second, so 800 is ignored and 1500 is kept. Only the first such duration (durationMs still 0
     * or less) is persisted: by path when the item has no folder, otherwise on every session
     * record under the folder's title. If currentIndex is out of range, nothing happens.
     */
    fun saveProgress(position: Long, duration: Long) {
        val item = getCurrentItem() ?: return
        item.sizeBytes = position
        if (duration > 1000L) {
            if (item.durationMs <= 0L) {
                item.durationMs = duration
                val db = TheApplication.AppAccess.getDatabase()!!
                val dao = db.getSessionDao()
                val mediaInfo = item.folder
                val name = item.name
                if (mediaInfo == null) {
                    dao.updateNameAndDuration(name, item.durationMs, item.path)
                } else {
                    val sessionRecords = dao.findByFileId(mediaInfo.title)
                    val list = sessionRecords
                    if (list.isNotEmpty()) {
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val sessionRecord = iterator.next() as VideoMgrRecordEntity
                            sessionRecord.url = item.path
                            sessionRecord.name = name
                            sessionRecord.duration = item.durationMs
                            sessionRecord.size = item.size
                            sessionRecord.resolution = item.resolution ?: ""
                        }
                        // The records are changed in place, then written back in one batch update.
                        dao.updateRecords(list)
                    }
                }
            } else {
                item.durationMs = duration
            }
        }
    }

    val items = ArrayList<VideoItem>()

    // Receives each loaded page and the cursor for the next one
    val loadCallback: (List<VideoItem>, ChannelVideoItem?) -> Unit = { newlyLoadedItems, cursor ->
        nextPage = cursor
        loaded = true
        if (newlyLoadedItems.isNotEmpty()) {
            // nextPage and loaded are set even for an empty page, so an empty page with no cursor
            // still ends paging. Listeners receive the full accumulated list, not just the new
            // page.
            items.addAll(newlyLoadedItems)
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next() as ValueCallback<List<VideoItem>>
                callback.accept(items)
            }
        }
    }

    var nextPage: ChannelVideoItem? = null

    var request: SubtitleSearchState? = null

    var loaded: Boolean = false

    val flagsByKey: MutableMap<String, Boolean> = HashMap<String, Boolean>()

    /**
     * Being a set, registering the same callback twice still notifies it once.
     */
    val listeners: MutableSet<ValueCallback<List<VideoItem>>> = HashSet<ValueCallback<List<VideoItem>>>()

    /**
     * An out-of-range currentIndex, such as 0 on an empty list, is caught and returns null.
     */
    fun getCurrentItem(): VideoItem? {
        return try {
            items[currentIndex]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns early when uid is empty, while a request is loading, or once a loaded page left no
     * next cursor. The request state is created once and reused until reset.
     */
    fun loadNextPage() {
        if (uid.isEmpty()) return
        val req = request ?: SubtitleSearchState(repository, KeyPresentCheck(this)).also {
            it.onResult = loadCallback
            request = it
        }
        if (req.loading) return
        if (loaded && nextPage == null) {
            if (com.facebook.internal.u37d3_2.ᓕ) {
                Log.e("network_disk", "分页请求 --》 上一次分页数据不够所以没有下一页了")
            }
            return
        }
        // These snapshots fix the body and the mapper to the values at send time.
        val uidCache = uid
        val nextPageCache = nextPage
        // Set before sending, so an overlapping call returns at the loading check.
        req.loading = true
        // The first call sends an empty index array; later calls send the previous page's index
        // followed by its cursor.
        val requestJson = JSONObject().apply {
            put("uid", uidCache)
            val indexArray = JSONArray()
            if (nextPageCache != null) {
                val index = nextPageCache.index
                val cursor = nextPageCache.cursor ?: ""
                indexArray.put(index)
                indexArray.put(cursor)
            }
            put("index", indexArray)
        }.toString()
        val requestBody = RequestUtils.buildRequestBody(requestJson)
        val source = req.apiService.fetch(requestBody)
        val mapped = source.map(ResultMapper(req, uidCache))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is kept so that reset can dispose it.
        val subscription = mapped.subscribe(ResultConsumer<Any>(req), RecommendErrorHandler(req))
        req.subscription = subscription
    }

    /**
     * Dropping request, after clearing its onResult, makes the next loadNextPage build a fresh
     * request state.
     */
    fun reset() {
        items.clear()
        flagsByKey.clear()
        currentIndex = 0
        uid = ""
        loaded = false
        nextPage = null
        val req = request
        if (req != null) {
            req.subscription.disposeSafely()
            req.onResult = null
            req.loading = false
        }
        request = null
    }

    companion object {
        @JvmField
        val instance = PlaylistManager()
    }
}
