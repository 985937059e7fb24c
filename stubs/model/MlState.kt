// Stand-in for the Facebook SDK's on-device model state.
package model

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean

object MlState {
    @JvmField val initStarted = AtomicBoolean(false)
    @JvmField val featureNames: MutableList<String> = ArrayList()
    @JvmField val modelNames: MutableList<String> = ArrayList()

    @JvmStatic fun install(url: String) {}

    @JvmStatic fun enable(activity: Activity) {}
}
