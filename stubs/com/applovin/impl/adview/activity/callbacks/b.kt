// Stand-in for an internal of the AppLovin SDK (the static members are the bodies of its tasks).
package com.applovin.impl.adview.activity.callbacks

open class b {
    companion object {
        @JvmStatic fun 㺆(x: b) {}
        @JvmStatic fun ῇ(x: b) {}
    }
}
