// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a progressive media extractor and its factory).
package com.applovin.exoplayer2.h

open class s {
    fun interface a {
        fun createProgressiveMediaExtractor(): s
    }
}
