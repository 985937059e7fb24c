package app.referrer.tracking

import app.core.UiTaskRunnable
import app.prefs.PrefsStore
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication
import java.util.Collections

/**
 * Tracking events waiting for upload, one JSON object a string. The queue is kept in a prefs
 * file, so events queued before a restart are still sent.
 */
object EventQueue {
    val events: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * Set once the application has started the upload ticks.
     */
    var debugEnabled = false

    @Volatile
    private var uploading = false

    private val store by u37d3_2.䂧 { PrefsStore(TheApplication.instance!!, "iplayer_events") }

    /**
     * With load the saved events join the queue; without, the queue replaces the saved set.
     */
    fun persistQueue(load: Boolean) {
        if (load) {
            store.getStringSet("events", null)?.let { events.addAll(it) }
        } else {
            store.putStringSet("events", synchronized(events) { HashSet(events) })
        }
    }

    /**
     * Saves the queue first when save is set, then sends what it holds as one batch unless a batch
     * is on its way. A sent batch leaves the queue on the main thread (UiTaskRunnable kind 4).
     */
    fun syncEvents(save: Boolean) {
        if (save) persistQueue(false)
        val batch = synchronized(events) { HashSet(events) }
        if (batch.isEmpty() || uploading) return
        uploading = true
        Thread {
            val sent = try { TrackingReporter.upload(batch) } catch (e: Exception) { false }
            uploading = false
            if (sent) TheApplication.mainHandler.post(UiTaskRunnable(batch, 4))
        }.start()
    }
}
