// Stand-in for an internal of the AppLovin SDK's test-mode screen (the static member is the body of one of its click listeners).
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View

open class a {
    companion object {
        @JvmStatic fun 䇄(x: a, view: View?) {}
    }
}
