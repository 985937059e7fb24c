// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its tasks).
package com.applovin.impl.sdk.utils

open class f {
    companion object {
        @JvmStatic fun 䇄(x: f, runnable: Runnable) {}
    }
}
