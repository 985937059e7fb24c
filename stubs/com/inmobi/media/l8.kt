// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo

open class l8 {
    companion object {
        @JvmStatic fun ࡉ(x: l8) {}
        @JvmStatic fun ى(x: l8) {}
        @JvmStatic fun 㹨(x: l8, info: AdMetaInfo) {}
        @JvmStatic fun 䆝(x: l8, info: AdMetaInfo?) {}
    }
}
