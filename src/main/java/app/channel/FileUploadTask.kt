/*
 * Sends one request keyed by the last item in the folder adapter and routes the outcome through
 * the shared PagingController. The response goes to ResultConsumer and the error to
 * RecentUploadErrorHandler.
 */
package app.channel

import app.api.ChannelVideoItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import request.RequestUtils

class FileUploadTask(presenter: UserChannelController, uid: String) : Function0<Unit> {
    private val presenter: UserChannelController
    private val uid: String

    init {
        this.presenter = presenter
        this.uid = uid
    }

    override fun invoke() {
        val pc = presenter.pagingController
        // Nothing is sent when no more pages remain or when a request is already in flight.
        if (!pc.hasMore || pc.loading) return
        val list = presenter.folderAdapter.items ?: return
        if (list.isEmpty()) return
        val file: ChannelVideoItem = list.last()
        if (!pc.hasMore || pc.loading) return
        // The flag is set before subscribing, so a second invoke returns early until the flag is
        // cleared.
        pc.loading = true
        val body = RequestUtils.createJsonBody(JSONObject().apply {
            put("uid", uid)
            // Index is the array [id, name], and a null name is sent as an empty string.
            val index = JSONArray().apply { put(file.id); put(file.name ?: "") }
            put("index", index)
        }.toString())
        val observable = pc.apiClient.uploadFile(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(ResultConsumer(pc), RecentUploadErrorHandler(pc))
    }
}
