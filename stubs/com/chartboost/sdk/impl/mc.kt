// Stand-in for an internal of the Chartboost SDK (a callback it runs).
package com.chartboost.sdk.impl

open class mc {
    fun interface b {
        fun a()
    }
}
