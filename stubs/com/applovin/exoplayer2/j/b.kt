// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is the body of one of its comparators).
package com.applovin.exoplayer2.j

import com.applovin.exoplayer2.v

open class b {
    companion object {
        @JvmStatic fun 䇄(x: v, y: v): Int = 0
    }
}
