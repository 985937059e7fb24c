// Stand-in for an internal of the InMobi SDK (an ad controller; the static member is the body of one of its tasks).
package com.inmobi.ads.controllers

open class e {
    companion object {
        @JvmStatic fun 㟓(x: e) {}
    }
}
