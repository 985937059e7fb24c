// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.ads.controllers

import com.inmobi.ads.AdMetaInfo

open class c {
    companion object {
        @JvmStatic fun ࡉ(x: c?, info: AdMetaInfo?) {}
    }
}
