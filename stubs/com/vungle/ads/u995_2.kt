// Stand-in for an internal of the Vungle SDK (the static member is the body of one of its tasks).
package com.vungle.ads

object u995_2 {
    @JvmStatic fun ϥ(ad: Any?) {}
}
