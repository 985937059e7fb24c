// Stand-in for Crashlytics' analytics connector listener (the receivers it hands events to).
package crashanalytics

import eventlog.BlockingEventLogger
import eventlog.BreadcrumbReceiver

open class AnalyticsListener {
    @JvmField var breadcrumbReceiver: BreadcrumbReceiver? = null
    @JvmField var eventReceiver: BlockingEventLogger? = null
}
