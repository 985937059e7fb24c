/*
 * Uploads the pending user labels from UserLabelStore as one JSON request and caches the accounts
 * the server returns. upload builds the body and posts it through NetworkModule.api(). It converts
 * each OpeAccount to a UserChannelEntity off the main thread. Then, on the main thread, it keeps
 * the list in accountList, writes it as JSON strings to the "ope_account" preference set and
 * reports success or failure through the optional callback.
 */
package app.usersync

import android.text.TextUtils
import android.util.Log
import app.api.OpeAccount
import app.entity.UserChannelEntity
import network.NetworkModule
import app.prefs.PrefsStore
import request.RequestUtils
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object OpeAccountUploader {
    /**
     * Starts empty and is replaced as a whole on each successful upload.
     */
    var accountList: List<UserChannelEntity> = ArrayList()

    /**
     * Uses the preferences file "iplayer_ope_account"; the !! throws if the application instance
     * is null when this block runs.
     */
    val store by u37d3_2.䂧 { PrefsStore(TheApplication.instance!!, "iplayer_ope_account") }

    fun upload(callback: ((Boolean) -> Unit)?) {
        val labels = UserLabelStore.pendingLabels
        // Stays empty when there are no labels, or when building the JSON throws part way, because
        // it is assigned only after the whole object is built. Both cases end in callback(false)
        // with no request sent.
        var jsonText = ""
        try {
            if (labels.isNotEmpty()) {
                val j = JSONObject()
                j.put("uid", UserLabelStore.uid)
                j.put("os", "android")
                j.put("language", Locale.getDefault().language)
                
                val labelsArr = JSONArray()
                for (label in labels) {
                    val o = JSONObject()
                    // Null label fields become empty strings, so a label with only id "7" yields
                    // {"id":"7","label_name":"",...}.
                    o.put("id", label.labelId ?: "")
                    o.put("label_name", label.labelName ?: "")
                    o.put("first_label_code", label.firstCode ?: "")
                    o.put("second_label_code", label.secondCode ?: "")
                    labelsArr.put(o)
                }
                j.put("labels", labelsArr)
                jsonText = j.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (jsonText.isEmpty()) {
            callback?.invoke(false)
            return
        }

        val request = NetworkModule.api().post(RequestUtils.requestBody(jsonText))
        // Each returned account keeps only its uid, name and picture, with nulls turned into empty
        // strings; the other constructor arguments are fixed values.
        request.map(Function { response: List<OpeAccount> ->
                response.map { account ->
                    UserChannelEntity(
                        0,
                        "",
                        account.uid ?: "",
                        "",
                        0,
                        account.name ?: "",
                        "",
                        account.picture ?: "",
                        0L,
                        1
                    )
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { list: List<UserChannelEntity> ->
                    accountList = list
                    // A set, so accounts with identical JSON strings are stored once; entries
                    // whose JSON could not be built are skipped.
                    val jsonSet: MutableSet<String> = HashSet()
                    for (account in accountList) {
                        var jsonStr = ""
                        try {
                            val j2 = JSONObject()
                            j2.put("id", account.userId)
                            j2.put("name", account.name)
                            j2.put("email", account.email)
                            j2.put("avatar", account.avatar)
                            jsonStr = j2.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (!TextUtils.isEmpty(jsonStr)) {
                            jsonSet.add(jsonStr)
                        }
                    }
                    // Overwrites the whole stored set, so accounts from earlier uploads that are
                    // missing from this response are dropped.
                    store.putStringSet("ope_account", jsonSet)
                    callback?.invoke(true)
                },
                Consumer { error: Throwable ->
                    val msg = "fetch ope error " + error.message
                    // Only the logging depends on this flag; the callback gets false on every
                    // error.
                    if (u37d3_2.ᓕ) {
                        Log.e("network_disk", msg)
                    }
                    callback?.invoke(false)
                }
            )
    }
}
