/*
 * ActivityTracker calls this with every activity as it is resumed.
 */
package app.core

import android.app.Activity

interface ForegroundListener {
    fun onForegroundActivity(activity: Activity)
}
