// Stand-in for an internal of the Chartboost SDK (its logger).
package com.chartboost.sdk.impl

object d7 {
    @JvmStatic fun a(tag: String, message: String) {}
}
