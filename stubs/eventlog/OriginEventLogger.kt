// Stand-in for Crashlytics' analytics event logger bound to a connector.
package eventlog

import analytics.AnalyticsBridge

open class OriginEventLogger(@JvmField val bridge: AnalyticsBridge)
