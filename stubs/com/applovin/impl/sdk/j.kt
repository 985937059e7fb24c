// Stand-in for an internal of the AppLovin SDK (its black-view detector and its callback; the static member is the body of one of its tasks).
package com.applovin.impl.sdk

import android.view.View

open class j {
    fun interface a {
        fun onBlackViewDetected(view: View)
    }

    companion object {
        @JvmStatic fun ረ(x: j) {}
    }
}
