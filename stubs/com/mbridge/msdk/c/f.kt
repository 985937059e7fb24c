// Stand-in for an internal of the Mintegral (mbridge) SDK (its settings store).
package com.mbridge.msdk.c

open class f {
    open fun b(appId: String?): e = e()
}
