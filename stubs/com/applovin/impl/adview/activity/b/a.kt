// Stand-in for an internal of the AppLovin SDK (an ad activity presenter; the static members are the bodies of its tasks).
package com.applovin.impl.adview.activity.b

import android.view.View

open class a {
    companion object {
        @JvmStatic fun ረ(x: a?, y: String?) {}
        @JvmStatic fun 㟓(x: a, view: View) {}
    }
}
