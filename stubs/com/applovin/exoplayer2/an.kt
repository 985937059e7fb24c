// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its player state and listener; the static member is a bundle creator's body).
package com.applovin.exoplayer2

import android.os.Bundle

open class an {
    open class a {
        companion object {
            @JvmStatic fun 䇄(bundle: Bundle): g_2 = g_2()
        }
    }

    fun interface b {
        fun cD()
    }
}
