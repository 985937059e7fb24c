// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is a bundle creator's body).
package com.applovin.exoplayer2

import android.os.Bundle

open class am {
    companion object {
        @JvmStatic fun 䇄(bundle: Bundle): com.applovin.exoplayer2.g_2 = com.applovin.exoplayer2.g_2()
    }
}
