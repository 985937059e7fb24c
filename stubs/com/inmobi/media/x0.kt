// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.media

object x0 {
    @JvmStatic fun c(text: String) {}
}
