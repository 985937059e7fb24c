// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.media

open class v5 {
    companion object {
        @JvmStatic fun a(x: v5, y: o8) {}
    }
}
