// Stand-in for an internal of the InMobi SDK (the static member is the body of its pixel-copy callback).
package com.inmobi.media

open class x9 {
    companion object {
        @JvmStatic fun a(holder: Any?, source: x9, result: Int) {}
    }
}
