// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its binary-search seeker's timestamp converter).
package com.applovin.exoplayer2.e

open class a_2 {
    fun interface d {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}
