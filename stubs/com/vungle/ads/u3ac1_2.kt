// Stand-in for an internal of the Vungle SDK (an ad view; the static members are the bodies of its click and impression listeners).
package com.vungle.ads

import android.view.View

open class u3ac1_2 {
    companion object {
        @JvmStatic fun 㾉(x: u3ac1_2, view: View?) {}
        @JvmStatic fun 㟓(x: u3ac1_2, view: View?) {}
        @JvmStatic fun ϥ(x: u3ac1_2, view: View?) {}
    }
}
