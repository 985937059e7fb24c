// Stand-in for the Facebook SDK's current-activity tracker.
package tracker

import java.lang.ref.WeakReference

object ActivityTracker {
    @JvmStatic var activityRef: WeakReference<*>? = null
}
