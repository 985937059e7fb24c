package app.player.playlist

import app.base.StringSplitter
import app.prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject
import kotlin.random.Random

/**
 * A stored record is kept only when its date equals today's. An empty, unparseable or older record
 * yields a fresh one with zero shows and a random initIdx.
 */
object RecordProvider : Function0<PlayRecord> {
    override fun invoke(): PlayRecord {
        val spuriousInfo = AppPrefs.instance.playSpuriousInfo
        // Uses the default locale and local clock, so the record resets at the local day change.
        val curDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        val initIdx = Random.nextInt(0, 3)
        if (spuriousInfo.isEmpty()) {
            return PlayRecord(curDate, initIdx, ArrayList(), 0)
        }
        try {
            val jsonObject = JSONObject(spuriousInfo)
            val jsonDate = jsonObject.optString("date") ?: ""
            val initIndex = jsonObject.optInt("initIdx")
            val showCount = jsonObject.optInt("showCount")
            val recordIds = jsonObject.optString("recordIds") ?: ""
            // recordIds is stored as one comma-separated string.
            val ids = StringSplitter(",").split(recordIds)
            val recordIdList = ArrayList(ids)
            if (jsonDate == curDate) {
                return PlayRecord(jsonDate, initIndex, recordIdList, showCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return PlayRecord(curDate, initIdx, ArrayList(), 0)
    }
}
