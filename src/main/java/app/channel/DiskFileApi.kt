/*
 * Fetches pages of file links for a user through the network client. loadChannels posts a JSON
 * body for the top-level list, and loadVideos passes a query map for one channel's children. Each
 * request runs on the io scheduler and delivers on the main thread. The optional callback receives
 * the parsed result, or null on any error.
 */
package app.channel

import android.annotation.SuppressLint
import android.util.Log
import app.api.FileLinkInfo
import com.facebook.internal.u37d3_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.NetworkModule
import org.json.JSONObject
import request.RequestUtils

/**
 * The Single returned by subscribe is discarded, which is why CheckResult is suppressed and why an
 * in-flight request is never cancelled here.
 */
@SuppressLint("CheckResult")
class DiskFileApi : ChannelApi {
    private val apiService by u37d3_2.䂧 { NetworkModule.provideClient() }

    override fun loadChannels(
        uid: String,
        page: Int,
        pageSize: Int,
        callback: Function1<in FileLinkInfo?, Unit>?
    ) {
        val param = JSONObject().apply {
            // The server receives every value in this body as a string, including the page
            // numbers, along with the fixed version tag v2.
            put("uid", uid)
            put("version", "v2")
            put("current_page", page.toString())
            put("page_size", pageSize.toString())
        }
        val single = apiService.getFileLink(
            RequestUtils.createJsonBody(param.toString())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        single.subscribe(
            {
                callback?.invoke(it)
            }, {
                callback?.invoke(null)
                // The error is logged only when u37d3_2.ᓕ is true, and the callback has already
                // run by then.
                if (u37d3_2.ᓕ) {
                    Log.e("network_disk", "getFileLinkByChannel error -> ${it.message}")
                }
            }
        )
    }

    override fun loadVideos(
        uid: String,
        channelId: String,
        page: Int,
        pageSize: Int,
        callback: Function1<in FileLinkInfo?, Unit>?
    ) {
        // Paging goes in as string query parameters, while uid and channelId are passed as
        // separate arguments to getFileLinkChild.
        val param = HashMap<String, String>()
        param["current_page"] = page.toString()
        param["page_size"] = pageSize.toString()
        val single = apiService.getFileLinkChild(
            uid, channelId, param
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        single.subscribe(
            {
                callback?.invoke(it)
            }, {
                callback?.invoke(null)
                if (u37d3_2.ᓕ) {
                    Log.e("network_disk", "getFileLinkByChannelChild error -> ${it.message}")
                }
            }
        )
    }
}
