// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

open class la {
    companion object {
        @JvmStatic fun b(x: la) {}
        @JvmStatic fun c(x: la) {}
    }
}
