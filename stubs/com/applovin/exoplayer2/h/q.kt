// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is the body of one of its tasks).
package com.applovin.exoplayer2.h

open class q {
    open class a {
        companion object {
            @JvmStatic fun 㟓(x: a, y: q, z: j, w: m) {}
        }
    }
}
