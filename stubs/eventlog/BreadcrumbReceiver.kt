// Stand-in for Crashlytics' breadcrumb receiver (it holds the handlers registered with it).
package eventlog

import breadcrumbs.BreadcrumbHandler

open class BreadcrumbReceiver {
    @JvmField val handlers = ArrayList<BreadcrumbHandler>()

    fun register(handler: BreadcrumbHandler) {
        handlers.add(handler)
    }
}
