// Stand-in for an internal of the Vungle SDK (an ad view; the static member is the body of its impression listener).
package com.vungle.ads

import android.view.View

open class u419d_2 {
    companion object {
        @JvmStatic fun 䇄(x: u419d_2, view: View?) {}
    }
}
