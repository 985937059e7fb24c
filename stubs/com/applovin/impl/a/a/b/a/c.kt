// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its click listeners).
package com.applovin.impl.a.a.b.a

import android.view.View

open class c {
    companion object {
        @JvmStatic fun 䇄(x: c, view: View) {}
    }
}
