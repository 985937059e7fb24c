// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.ads.controllers

import com.inmobi.ads.AdMetaInfo

open class b {
    companion object {
        @JvmStatic fun b(x: b, info: AdMetaInfo) {}
    }
}
