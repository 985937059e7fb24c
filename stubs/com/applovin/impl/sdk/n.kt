// Stand-in for an internal of the AppLovin SDK (its SDK instance; the static member is the body of one of its tasks).
package com.applovin.impl.sdk

open class n {
    companion object {
        @JvmStatic fun 㟓(x: n) {}
    }
}
