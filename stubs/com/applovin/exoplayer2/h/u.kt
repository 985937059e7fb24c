// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is the body of its extractor factory).
package com.applovin.exoplayer2.h

import com.applovin.exoplayer2.e.l

open class u {
    open class a {
        companion object {
            @JvmStatic fun 䇄(factory: l?): s = s()
        }
    }
}
