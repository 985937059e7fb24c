/*
 * Keeps last-upload bookkeeping in memory; loaded starts from AppPrefs.qualitySwitch.
 */
package app.usersync

import app.prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Locale

object SyncState {
    var loaded: Boolean = AppPrefs.qualitySwitch
    var lastUploadTime: Long = 0
    var lastUserId: String = ""
    var lastUserName: String = ""
    var lastLabelsJson: String = ""
    var lastAccountJson: String = ""

    /**
     * Compares calendar days in the default time zone, so with lastUploadTime still 0 it is false
     * unless today formats the same as time 0.
     */
    fun isToday(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(lastUploadTime) == sdf.format(System.currentTimeMillis())
    }
}
