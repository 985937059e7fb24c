// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a decoder output buffer and its owner).
package com.applovin.exoplayer2.c

open class i {
    fun interface a<T> {
        fun releaseOutputBuffer(buffer: T)
    }
}
