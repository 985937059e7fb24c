// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is a bundle creator's body).
package com.applovin.exoplayer2

import android.os.Bundle

open class ab {
    open class e {
        companion object {
            @JvmStatic fun 䇄(bundle: Bundle): g_2 = g_2()
        }
    }
}
