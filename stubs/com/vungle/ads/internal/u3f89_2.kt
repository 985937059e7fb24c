// Stand-in for an internal of the Vungle SDK (its impression tracker's listener).
package com.vungle.ads.internal

import android.view.View

open class u3f89_2 {
    fun interface u1228_2 {
        fun onImpression(view: View?)
    }
}
