// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its network tasks).
package com.applovin.impl.sdk.network

open class f {
    companion object {
        @JvmStatic fun ϥ(x: f) {}
    }
}
