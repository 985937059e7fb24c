// Stand-in for an internal of the Vungle SDK (an ad loader; the static member is the body of one of its callbacks).
package com.vungle.ads.internal.load

open class u3e5_2 {
    companion object {
        @JvmStatic fun 䇄(x: u3e5_2, y: u41c4) {}
    }
}
