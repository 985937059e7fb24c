// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.media

open class k4 {
    companion object {
        @JvmStatic fun a(x: k4) {}
    }
}
