package app.ads3

import app.prefs.PrefsStore
import com.vd.tebox.player.app.TheApplication
import java.util.Collections

/**
 * The ad ids waiting for upload (HistoryUpdater.accept) and the prefs file that keeps the event
 * set (HistoryTask kind 0, the same file and key as EventQueue).
 */
object AdCache {
    @JvmField
    val adIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val eventCache: Lazy<PrefsStore> = lazy { PrefsStore(TheApplication.instance!!, "iplayer_events") }
}
