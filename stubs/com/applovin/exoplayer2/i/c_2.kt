// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is the body of its output-buffer owner).
package com.applovin.exoplayer2.i

open class c_2 {
    companion object {
        @JvmStatic fun 䇄(decoder: c_2, buffer: k?) {}
    }
}
