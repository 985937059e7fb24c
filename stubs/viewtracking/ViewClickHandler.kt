// Stand-in for the Facebook SDK's click listener that logs suggested events.
package viewtracking

import android.view.View

open class ViewClickHandler {
    companion object {
        @JvmStatic fun attachListener(view: View, rootView: View, activityName: String) {}
    }
}
