/*
 * Collects user labels not seen before in this process, persists all pending labels as JSON
 * strings in the "user_labels" preference set, and triggers an upload. labelNames holds the ids
 * already accepted and pendingLabels holds the labels that OpeAccountUploader sends; both live
 * only in memory.
 */
package app.usersync

import android.text.TextUtils
import app.api.UserLabel
import app.prefs.PrefsStore
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication
import org.json.JSONObject

object UserLabelStore {
    var pendingLabels: MutableList<UserLabel> = mutableListOf()
    val labelNames = ArrayList<String>()

    val prefs = u37d3_2.䂧 { PrefsStore(TheApplication.instance!!, "iplayer_user_labels") }
    /**
     * Delegates to prefs, which opens the "iplayer_user_labels" file.
     */
    val store by prefs

    var uid = ""

    fun saveLabels(labels: List<UserLabel>) {
        if (labels.isEmpty()) return

        var hasNew = false

        for (label in labels) {
            // Deduplicates by labelId, counting null as "": for ids A, null, A only the first A
            // and the null are kept.
            if (!labelNames.contains(label.labelId ?: "")) {
                labelNames.add(label.labelId ?: "")
                pendingLabels.add(label)
                hasNew = true
            }
        }

        if (hasNew) {
            val jsonSet: MutableSet<String> = HashSet()
            for (l in pendingLabels) {
                var jsonStr = ""
                try {
                    val j = JSONObject()
                    j.put("id", l.labelId ?: "")
                    j.put("name", l.labelName ?: "")
                    j.put("firstCode", l.firstCode ?: "")
                    j.put("secondCode", l.secondCode ?: "")
                    jsonStr = j.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!TextUtils.isEmpty(jsonStr)) {
                    jsonSet.add(jsonStr)
                }
            }
            // Rewrites the full pending set, not just the new labels, then uploads without a
            // callback.
            store.putStringSet("user_labels", jsonSet)
            
            OpeAccountUploader.upload(null)
        }
    }

}
