// Stand-in for an internal of the AppLovin SDK's mediation debugger (the static member is the body of one of its click listeners).
package com.applovin.impl.mediation.debugger.ui.listeners

import android.view.View

open class e {
    companion object {
        @JvmStatic fun ረ(x: e, view: View?) {}
    }
}
