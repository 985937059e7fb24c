// Stand-in for an internal of the Chartboost SDK (the static member is the body of one of its tasks).
package com.chartboost.sdk.impl

open class hc {
    companion object {
        @JvmStatic fun a(x: hc) {}
    }
}
