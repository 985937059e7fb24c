// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its video frame release helper: the display listener and the static body of its callback).
package com.applovin.exoplayer2.m

import android.view.Display

open class m {
    open class b {
        fun interface a {
            fun onDefaultDisplayChanged(display: Display?)
        }
    }

    companion object {
        @JvmStatic fun 䇄(x: m, display: Display?) {}
    }
}
