// Stand-in for an internal of the InMobi SDK (an ad controller; the static members are the bodies of its tasks).
package com.inmobi.ads.controllers

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus

open class e {
    companion object {
        @JvmStatic fun 㟓(x: e) {}
        @JvmStatic fun ῇ(x: e, extras: Map<*, *>?) {}
        @JvmStatic fun Ⰸ(x: e, bytes: ByteArray?) {}
        @JvmStatic fun 㒗(x: e, status: InMobiAdRequestStatus?) {}
        @JvmStatic fun ϥ(x: e?, banner: com.inmobi.ads.banner.a?) {}
        @JvmStatic fun ረ(x: e?, message: String?) {}
    }
}
