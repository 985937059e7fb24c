// Stand-in for an internal of the AppLovin SDK's mediation (the static member is the body of one of its tasks).
package com.applovin.impl.mediation

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

open class g {
    companion object {
        @JvmStatic fun 㺆(x: g, container: ViewGroup?, lifecycle: Lifecycle?, activity: Activity?) {}
        @JvmStatic fun d(x: g): String = ""
    }
}
