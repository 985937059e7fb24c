// Stand-in for an internal of the Vungle SDK (the static member is the body of one of its callbacks).
package com.vungle.ads.internal

import com.vungle.ads.u1cf5_2
import com.vungle.ads.u3675_2

open class u2c08_2 {
    companion object {
        @JvmStatic fun 䇄(x: u3675_2, callback: u1cf5_2?) {}
    }
}
