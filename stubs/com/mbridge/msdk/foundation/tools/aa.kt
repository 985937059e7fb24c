// Stand-in for an internal of the Mintegral (mbridge) SDK (its logger).
package com.mbridge.msdk.foundation.tools

object aa {
    @JvmStatic fun a(tag: String?, message: String) {}
    @JvmStatic fun d(tag: String?, message: String) {}
}
