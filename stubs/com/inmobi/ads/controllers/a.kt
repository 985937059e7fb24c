// Stand-in for an internal of the InMobi SDK (an ad controller; the static member is its ad tag).
package com.inmobi.ads.controllers

open class a {
    companion object {
        @JvmStatic fun l(): String = "InMobi"
    }
}
