// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its tasks).
package com.applovin.impl.adview.activity.callbacks

open class g {
    companion object {
        @JvmStatic fun ѷ(x: g) {}
    }
}
