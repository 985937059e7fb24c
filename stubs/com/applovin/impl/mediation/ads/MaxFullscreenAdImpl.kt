// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its tasks).
package com.applovin.impl.mediation.ads

open class MaxFullscreenAdImpl {
    companion object {
        @JvmStatic fun 㒗(x: MaxFullscreenAdImpl) {}
    }
}
