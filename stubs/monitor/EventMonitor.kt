// Stand-in for the Facebook SDK's event monitor switch.
package monitor

import java.util.concurrent.atomic.AtomicBoolean

object EventMonitor {
    @JvmField val enabled = AtomicBoolean(false)
}
