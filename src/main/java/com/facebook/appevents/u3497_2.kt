package com.facebook.appevents

import report.ReportFunctions

/**
 * Kind 7 reports an install that no referrer reported in the meantime.
 */
class u3497_2(val kind: Int) : Runnable {
    override fun run() {
        ReportFunctions.reportInstall(null)
    }
}
