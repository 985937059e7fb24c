// Stand-in for an internal of the Vungle SDK (the static members are the bodies of its tasks).
package com.vungle.ads

open class u14d5 {
    companion object {
        @JvmStatic fun 䇄(x: u14d5, callback: u1cf5_2) {}
        @JvmStatic fun ረ(x: u14d5) {}
    }
}
