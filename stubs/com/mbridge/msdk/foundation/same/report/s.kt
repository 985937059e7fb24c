// Stand-in for an internal of the Mintegral (mbridge) SDK (a report event and its builder).
package com.mbridge.msdk.foundation.same.report

open class s {
    open fun a(): s = this

    companion object {
        @JvmStatic fun a(name: String): s = s()
    }
}
