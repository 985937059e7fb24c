// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.ads.controllers

import com.inmobi.ads.AdMetaInfo

open class d {
    companion object {
        @JvmStatic fun 㹨(x: d) {}
        @JvmStatic fun ὁ(x: d, info: AdMetaInfo?) {}
        @JvmStatic fun ࡉ(x: d, info: AdMetaInfo) {}
    }
}
