// Stand-in for the Facebook SDK's session tracker.
package tracking

import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {
    @JvmField val started = AtomicBoolean(false)

    @JvmStatic fun start() {}
}
