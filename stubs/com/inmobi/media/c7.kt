// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its click listeners).
package com.inmobi.media

import android.view.View

open class c7 {
    companion object {
        @JvmStatic fun a(x: c7, view: View?) {}
    }
}
