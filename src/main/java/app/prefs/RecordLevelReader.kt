/*
 * Returns the record level saved for tagsKey, or 0 when there is no application instance or no
 * saved value.
 */
package app.prefs

import com.vd.tebox.player.app.TheApplication

object RecordLevelReader {
    fun readRecordLevel(tagsKey: String): Int {
        val ctx = TheApplication.instance ?: return 0
        return PrefsStore(ctx, "other.prefs_sr").getInt("sr.record_l$tagsKey", 0)
    }
}
