// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.ads.controllers

open class d {
    companion object {
        @JvmStatic fun 㹨(x: d) {}
    }
}
