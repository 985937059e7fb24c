// Stand-in for Crashlytics' blocking analytics event logger.
package eventlog

import java.util.concurrent.TimeUnit

open class BlockingEventLogger(@JvmField val logger: OriginEventLogger, @JvmField val unit: TimeUnit)
