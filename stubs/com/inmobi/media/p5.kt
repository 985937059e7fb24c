// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

open class p5 {
    companion object {
        @JvmStatic fun b(x: p5) {}
        @JvmStatic fun d(x: p5) {}
    }
}
