// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its click and cleanup tasks).
package com.inmobi.media

import android.view.View
import java.lang.ref.WeakReference

open class v7 {
    companion object {
        @JvmStatic fun a(x: v7, y: j7, view: View?) {}
        @JvmStatic fun a(ref: WeakReference<*>) {}
    }
}
