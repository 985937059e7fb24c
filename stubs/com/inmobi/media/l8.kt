// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

open class l8 {
    companion object {
        @JvmStatic fun ࡉ(x: l8) {}
        @JvmStatic fun ى(x: l8) {}
    }
}
