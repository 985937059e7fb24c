// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its callbacks).
package com.inmobi.media

class x0 {
    companion object {
        @JvmStatic fun c(text: String) {}
    }
}
