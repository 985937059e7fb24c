package report

import app.api.UserLabel
import app.link.AnalyticsLogger
import app.prefs.AppPrefs
import app.referrer.tracking.EventQueue
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.json.JSONObject

object ReportFunctions {
    /**
     * The saved label strings back to labels; a string that is not JSON is skipped.
     */
    @JvmField
    val labelMapper = Function<Set<String>, List<UserLabel>> { saved ->
        saved.mapNotNull {
            try {
                val j = JSONObject(it)
                UserLabel(j.optString("id"), j.optString("name"), j.optString("firstCode"), j.optString("secondCode"))
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Each tick sends what the event queue holds.
     */
    @JvmField
    val uploadTick = Consumer<Long> { EventQueue.syncEvents(false) }

    /**
     * The install is reported once. Without a referrer it is reported under its own flag and only
     * while no referrer was reported, so a referrer that comes later is still reported. A referrer
     * that is not organic is a campaign install: referrerPass.
     */
    fun reportInstall(referrer: String?) {
        if (AppPrefs.isInstallTracked()) return
        if (referrer == null) {
            if (AppPrefs.isReportTbaInstallNoReferrerEvent) return
            AppPrefs.isReportTbaInstallNoReferrerEvent = true
            AnalyticsLogger.logEvent("install_and", hashMapOf("referrer" to ""))
            return
        }
        if (referrer.isNotEmpty() && !referrer.contains("organic")) {
            AppPrefs.referrerPass = true
        }
        AppPrefs.isReportTbaInstallEvent = true
        AnalyticsLogger.logEvent("install_and", hashMapOf("referrer" to referrer))
    }
}
