// Stand-in for an internal of the AppLovin SDK (the static members are the bodies of its tasks).
package com.applovin.impl.sdk.utils

open class u {
    open class a

    companion object {
        @JvmStatic fun Ⰸ(x: a) {}
        @JvmStatic fun 㾉(x: a) {}
    }
}
