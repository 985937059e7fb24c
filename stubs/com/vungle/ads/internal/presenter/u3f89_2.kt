// Stand-in for an internal of the Vungle SDK (an ad presenter; the static members are the bodies of its tasks).
package com.vungle.ads.internal.presenter

open class u3f89_2 {
    companion object {
        @JvmStatic fun 䇄(x: u3f89_2) {}
        @JvmStatic fun 㾉(x: u3f89_2) {}
        @JvmStatic fun 㟓(x: u3f89_2) {}
        @JvmStatic fun Ⰸ(x: u3f89_2) {}
        @JvmStatic fun ϥ(x: u3f89_2) {}
    }
}
