// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its track selector; the static member is its int ordering).
package com.applovin.exoplayer2.j

open class c {
    companion object {
        @JvmStatic fun 䇄(x: Int, y: Int): Int = x.compareTo(y)
    }
}
