package app.referrer.tracking

import android.util.Log
import app.core.UiTaskRunnable
import app.prefs.PrefsStore
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication
import request.RequestUtils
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
     * Saves the queue first when save is set, then sends what it holds unless a batch is on its
     * way. The events the server took leave the queue on the main thread (UiTaskRunnable kind 4);
     * the others stay for the next call.
     */
    fun syncEvents(save: Boolean) {
        if (save) persistQueue(false)
        val batch = synchronized(events) { HashSet(events) }
        if (batch.isEmpty() || uploading) return
        uploading = true
        Thread {
            val sent = HashSet<String>()
            for (event in batch) {
                try {
                    TrackingReporter.clientLazy.value.event(RequestUtils.createJsonBody(event)).blockingGet()
                    sent.add(event)
                } catch (e: Exception) {
                    if (u37d3_2.ᓕ) Log.e("network_disk", "event upload error " + e.message)
                }
            }
            uploading = false
            if (sent.isNotEmpty()) TheApplication.mainHandler.post(UiTaskRunnable(sent, 4))
        }.start()
    }
}
