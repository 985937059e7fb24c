/*
 * Implements NetDiskApi over a lazily built network client: each call builds its request, runs it
 * on the IO scheduler and delivers the FileLinkInfo on the Android main thread. Errors reach the
 * callback as null, so callers must treat null as failure; the error is logged only when the
 * static flag u37d3_2.ᓕ is set.
 */
package app.filelist

import android.annotation.SuppressLint
import android.util.Log
import app.api.FileLinkInfo
import app.network.NetworkClient
import network.NetworkModule
import request.RequestUtils
import com.facebook.internal.u37d3_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

@SuppressLint("CheckResult")
class NetDiskRepository : NetDiskApi {
    /**
     * Built on first access to value, so constructing the repository does no network setup.
     */
    private val apiClient: Lazy<NetworkClient> = lazy { NetworkModule.provideNetworkClient() }

    override fun getLinkFiles(linkId: String, currentPage: Int, pageSize: Int, callback: ((FileLinkInfo?) -> Unit)?) {
        val json = JSONObject()
        json.put("link_id", linkId)
        json.put("version", "v2")
        // Paging values are sent as strings, e.g. page 2 becomes "2".
        json.put("current_page", currentPage.toString())
        json.put("page_size", pageSize.toString())
        val requestBody = RequestUtils.createBody(json.toString())
        apiClient.value.postLinkFiles(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: FileLinkInfo ->
                    if (callback != null) callback(result)
                },
                { e: Throwable ->
                    if (callback != null) callback(null)
                    if (u37d3_2.ᓕ) Log.e("network_disk", "openUserRootData error -> " + e.message)
                }
            )
    }

    override fun getUserFiles(uid: String, dirId: String?, currentPage: Int, pageSize: Int, callback: ((FileLinkInfo?) -> Unit)?) {
        // Paging travels here as a string map of options rather than a JSON body; dirId is passed
        // through as given, null included.
        val options = HashMap<String?, String?>()
        options["current_page"] = currentPage.toString()
        options["page_size"] = pageSize.toString()
        apiClient.value.fetchUserFiles(uid, dirId, options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: FileLinkInfo ->
                    if (callback != null) callback(result)
                },
                { e: Throwable ->
                    if (callback != null) callback(null)
                    if (u37d3_2.ᓕ) Log.e("network_disk", "getListFile error -> " + e.message)
                }
            )
    }
}
