// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a subtitle decoder).
package com.applovin.exoplayer2.i

open class d_2 {
    open fun releaseOutputBuffer(buffer: k) {}
}
