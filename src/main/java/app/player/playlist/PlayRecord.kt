/*
 * Serializes a play record into a JSON string stored in AppPrefs.playSpuriousInfo. save writes the
 * current date as yyyy-MM-dd in the default locale, initIdx, showCount and the record ids. It
 * throws JSONException if a put fails.
 */
package app.player.playlist

import app.prefs.AppPrefs
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class PlayRecord(
    date: String,
    val initIdx: Int,
    val recordIds: ArrayList<String>,
    var showCount: Int
) {

    @Throws(JSONException::class)
    fun save() {
        val dateFormat: Format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val json = JSONObject()
        json.put("date", dateFormat.format(System.currentTimeMillis()))
        json.put("initIdx", this.initIdx)
        json.put("showCount", this.showCount)
        val stringBuilder = StringBuilder()
        // The ids are joined with commas and no spaces, so the list [a, b, c] is stored as
        // "a,b,c".
        for (i in 0 until this.recordIds.size) {
            val id = this.recordIds[i]
            if (i > 0) {
                stringBuilder.append(",")
            }
            stringBuilder.append(id)
        }
        json.put("recordIds", stringBuilder.toString())
        AppPrefs.playSpuriousInfo = json.toString()
    }
}
