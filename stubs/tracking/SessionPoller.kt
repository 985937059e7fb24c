// Stand-in for the Facebook SDK's session poller.
package tracking

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object SessionPoller {
    @JvmField val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField val pollTask = Runnable {}
}
