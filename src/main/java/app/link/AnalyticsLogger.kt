/*
 * Sends each app event to two destinations: Firebase Analytics, but only when the application
 * instance exists, and the tracking reporter, every time. logEvent builds both payloads from the
 * same params map. logPlaySource is a shortcut with a fixed event name.
 */
package app.link

import android.os.Bundle
import android.util.Log
import app.referrer.tracking.TrackingReporter
import com.facebook.internal.u37d3_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.vd.tebox.player.app.TheApplication
import org.json.JSONObject

/**
 * 事件统计上报
 */
object AnalyticsLogger {
    
    /**
     * 记录播放来源
     * @param source 来源 value
     */
    fun logPlaySource(source: String) {
        logEvent("play_source_and", hashMapOf("value" to source))
    }
    
    fun logEvent(event: String, params: Map<String, String>?) {
        TheApplication.instance?.let {
            val msg = "event -> $event"
            if (u37d3_2.ᓕ) {
                Log.i("network_disk", msg)
            }
            // A null or empty params map logs the event with a null bundle, so logEvent("x",
            // emptyMap()) sends no parameters.
            val bundle = if (params.isNullOrEmpty()) {
                null
            } else {
                Bundle().apply {
                    for (entry in params) {
                        putString(entry.key, entry.value)
                    }
                }
            }
            FirebaseAnalytics.getInstance(it).logEvent(event, bundle)
        }
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", "tickAppEvent --------------------------")
        }
        // The tracking JSON nests the params under the event name as a child object, so a null or
        // empty map still yields an empty object.
        val json = TrackingReporter.createBaseJson()
        json.put("derision", event)
        val eventJson = JSONObject()
        if (params != null) {
            for (entry in params) {
                eventJson.put(entry.key, entry.value)
            }
        }
        json.put(event, eventJson)
        TrackingReporter.send(json)
    }
}
