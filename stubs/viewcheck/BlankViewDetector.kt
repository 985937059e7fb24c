// Stand-in for an ad SDK's blank-view detector (its callback).
package viewcheck

import android.view.View

interface BlankViewDetector {
    fun interface Callback {
        fun onBlackViewDetected(view: View)
    }
}
