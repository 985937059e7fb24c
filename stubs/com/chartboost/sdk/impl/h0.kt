// Stand-in for an internal of the Chartboost SDK (the static member is the body of one of its callbacks).
package com.chartboost.sdk.impl

open class h0 {
    companion object {
        @JvmStatic fun a(x: h0?, y: y1?) {}
    }
}
