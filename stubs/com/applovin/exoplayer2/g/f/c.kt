// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is the body of one of its comparators).
package com.applovin.exoplayer2.g.f

open class c {
    open class a {
        companion object {
            @JvmStatic fun 䇄(x: a, y: a): Int = 0
        }
    }
}
