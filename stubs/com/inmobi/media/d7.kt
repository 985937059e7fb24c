// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

open class d7 {
    companion object {
        @JvmStatic fun d(x: d7) {}
        @JvmStatic fun e(x: d7) {}
    }
}
