/*
 * Runs one of several deferred actions chosen by 㹨, reading its inputs from four untyped fields
 * that each case casts to the types it needs. A field of the wrong type throws ClassCastException
 * only when run is called, not at construction. The case for value 2 predicts an app event name
 * from JSON and saves it for a path. The other cases pass their four fields to a single call.
 */
package com.applovin.exoplayer2.h

import adshow.ActivityVideoBinding
import adshow.AdShowCallback
import adshow.DialogFileDeleteBinding
import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.facebook.internal.u37ef_2
import com.vungle.ads.internal.load.`u3e5_2$1`
import core.AppContext
import java.io.File
import java.util.Locale
import ml.DownloadListAdapter
import org.json.JSONObject
import prediction.AdCache
import prediction.CacheEntry

class u3e86_2(
    @JvmField val 㔮: Any?,
    @JvmField val 䆝: Any?,
    @JvmField val ᓕ: Any?,
    @JvmField val ኹ: Any?,
    @JvmField val 㹨: Int
) : Runnable {

    override fun run() {
        when (㹨) {
            0 -> q.a.㟓(㔮 as q.a, 䆝 as q, ᓕ as j, ኹ as m)

            1 -> com.applovin.impl.mediation.g.㺆(㔮 as com.applovin.impl.mediation.g, 䆝 as ViewGroup?, ᓕ as Lifecycle?, ኹ as Activity?)

            2 -> {
                val json = 㔮 as JSONObject
                val name = 䆝 as String
                val cs = ᓕ as CacheEntry
                val path = ኹ as String
                // Any exception in this block ends the run silently, and a save already made is
                // not undone.
                try {
                    val app = AppContext.current()
                    // The lookup has its own try, so any failure, including one from the first
                    // call, gives an empty name instead of ending the prediction.
                    val currentAppName = try {
                        u37ef_2.㟓()
                        AppContext.label ?: run {
                            val applicationInfo = app.applicationInfo
                            val labelRes = applicationInfo.labelRes
                            // A labelRes of 0 means there is no string resource, so the raw label
                            // is used instead.
                            if (labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else app.getString(labelRes)
                        }
                    } catch (e: Exception) {
                        ""
                    }.lowercase(Locale.getDefault())
                    val currentEvent = kotlin.jvm.internal.u37d3_2.ى(currentAppName, json)
                    val constituents = kotlin.jvm.internal.u37d3_2.䆝(name, cs.screenName, currentAppName)
                    // When no event is found, nothing is predicted, saved or recorded.
                    currentEvent?.let {
                        DownloadListAdapter.predict(DownloadListAdapter.Entry.MTML_APP_EVENT_PREDICTION, arrayOf(it), arrayOf(constituents))
                            ?.let { predictions ->
                                val event = predictions[0]
                                AdCache.save(path, event)
                                // An event of "other" is still saved for the path but is not
                                // recorded.
                                if (event != "other") {
                                    CacheEntry.Entry.record(event, name, it)
                                }
                            }
                    }
                } catch (e: Exception) {
                }
            }

            3 -> {
                val entry = 㔮 as AdShowCallback.Entry
                val callback = 䆝 as AdShowCallback
                val binding = ᓕ as ActivityVideoBinding
                val dialog = ኹ as DialogFileDeleteBinding
                callback.show(entry.id, entry.number, binding, dialog)
            }

            else -> `u3e5_2$1`.ረ(㔮 as File, 䆝 as `u3e5_2$1`, ᓕ as com.vungle.ads.internal.downloader.u3e5_2, ኹ as com.vungle.ads.internal.load.u3e5_2)
        }
    }
}
