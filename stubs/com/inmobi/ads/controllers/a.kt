// Stand-in for an internal of the InMobi SDK (an ad controller; the static members are its ad tag and task bodies).
package com.inmobi.ads.controllers

open class a {
    companion object {
        @JvmStatic fun l(): String = "InMobi"
        @JvmStatic fun d(x: a) {}
    }
}
