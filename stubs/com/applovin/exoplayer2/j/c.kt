// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its track selector: the int ordering and its bundle creators).
package com.applovin.exoplayer2.j

import android.os.Bundle
import com.applovin.exoplayer2.g_2

open class c {
    open class c_2 {
        companion object {
            @JvmStatic fun ረ(bundle: Bundle): g_2 = g_2()
        }
    }

    open class e {
        companion object {
            @JvmStatic fun 䇄(bundle: Bundle): g_2 = g_2()
        }
    }

    companion object {
        @JvmStatic fun 䇄(x: Int, y: Int): Int = x.compareTo(y)
    }
}
