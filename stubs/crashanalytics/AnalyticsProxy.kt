// Stand-in for Crashlytics' deferred analytics proxy (its pending handlers and current receivers).
package crashanalytics

import breadcrumbs.BreadcrumbHandler
import eventlog.BlockingEventLogger
import eventlog.BreadcrumbReceiver

open class AnalyticsProxy {
    @JvmField val pendingListeners: List<BreadcrumbHandler> = ArrayList()
    @JvmField var breadcrumbSource: BreadcrumbReceiver? = null
    @JvmField var eventLogger: BlockingEventLogger? = null
}
