// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

open class j1 {
    companion object {
        @JvmStatic fun d(x: j1) {}
        @JvmStatic fun h(x: j1) {}
    }
}
