// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member builds its extractors).
package com.applovin.exoplayer2.e.j

import com.applovin.exoplayer2.e.h_2

open class a {
    companion object {
        @JvmStatic fun 䇄(): Array<h_2> = arrayOf(h_2())
    }
}
