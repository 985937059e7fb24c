/*
 * Handles a successful report response: it clears the submitting flag and loading view, logs the
 * String result only when u37d3_2.ᓕ is true, shows a success toast, finishes the activity, then
 * sends a report_suc event.
 */
package app.ui

import android.util.Log
import app.link.AnalyticsLogger
import app.link.ToastHelper
import io.reactivex.functions.Consumer
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.act.ReportActivity
import iplayer.link.mdisk.terabox.com.R

class ReportResultConsumer<T>(val reasonIndex: Int, val `object`: ReportActivity) :
    Consumer<T> {

    override fun accept(t: T) {
        val result = t as String
        `object`.isSubmitting = false
        `object`.hideLoading()
        // The logged value is reasonIndex + 1, so 2 is sent as "3".
        val msg = "violate report result -> $result"
        if (u37d3_2.ᓕ) {
            Log.e("network_disk", msg)
        }
        ToastHelper.showSuccess(R.string.t_report_suc)
        `object`.finish()
        // finish() does not return from this method, so the mapping and event still run: "FILE"
        // gives "video", "LINK" gives "landpagelink", and any other level gives "folder".
        val type = when (`object`.level) {
            "FILE" -> {
                "video"
            }
            "LINK" -> {
                "landpagelink"
            }
            else -> {
                "folder"
            }
        }
        val map = hashMapOf("value" to (reasonIndex + 1).toString(), "source" to `object`.source, "type" to type)
        AnalyticsLogger.logEvent("report_suc", map)
    }
}
