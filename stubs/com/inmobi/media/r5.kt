// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

open class r5 {
    companion object {
        @JvmStatic fun a(x: r5, url: String) {}
        @JvmStatic fun b(x: r5) {}
        @JvmStatic fun c(x: r5) {}
    }
}
