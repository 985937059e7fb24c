// Stand-in for an SDK-internal impression tracker (its listener).
package impressions

import android.view.View

interface ImpressionTracker {
    fun interface Listener {
        fun onImpression(view: View?)
    }
}
