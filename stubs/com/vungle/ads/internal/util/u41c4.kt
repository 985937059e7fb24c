// Stand-in for an internal of the Vungle SDK (the static member is the body of one of its tasks).
package com.vungle.ads.internal.util

open class u41c4 {
    companion object {
        @JvmStatic fun 䇄(x: u41c4) {}
    }
}
