// Stand-in for Firebase's analytics connector: registering a listener under an origin returns its handle.
package analytics

import crashanalytics.AnalyticsListener

interface AnalyticsBridge {
    fun registerListener(origin: String, listener: AnalyticsListener): Any?
}
