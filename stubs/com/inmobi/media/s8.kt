// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.media

object s8 {
    @JvmStatic fun a(x: i8, y: j8) {}
}
