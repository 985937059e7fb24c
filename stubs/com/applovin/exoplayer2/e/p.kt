// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a seek map).
package com.applovin.exoplayer2.e

open class p {
    open fun an(timeUs: Long): Long = timeUs
}
