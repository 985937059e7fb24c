/*
 * Counts the ads shown per day, backed by a "date,count" string in AppPrefs. loadLimit parses that
 * string into the shared date and count fields once per process. getTodayCount compares the stored
 * date with today's yyyyMMdd string, so a count saved on an earlier day reads as zero.
 */
package app.ads3

import app.prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

object AdDailyQuota {
    @JvmField
    var loaded = false
    @JvmField
    var count = 0
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var date = ""
    @JvmField
    val limits = HashMap<String, Long>()

    // Reads the stored "date,count" pair once.
    @JvmStatic
    fun loadLimit() {
        if (loaded) {
            return
        }
        // The flag is set before parsing, so a malformed stored value is never parsed again, and
        // count stays at 0.
        loaded = true
        val json = AppPrefs.dayShowAdCount
        if (json.isNotEmpty()) {
            try {
                val parts = Regex(",").split(json)
                if (parts.size == 2) {
                    date = parts[0] as String
                    count = (parts[1] as String).toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun getTodayCount(): Int {
        val today = getToday()
        loadLimit()
        return if (date == today) count else 0
    }

    @JvmStatic
    fun getToday(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(System.currentTimeMillis())
    }
}
