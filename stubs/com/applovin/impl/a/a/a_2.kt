// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its click listeners).
package com.applovin.impl.a.a

import android.view.View

open class a_2 {
    companion object {
        @JvmStatic fun ϥ(x: a_2, view: View?) {}
    }
}
