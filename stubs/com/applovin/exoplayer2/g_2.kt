// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a bundleable value and its creator).
package com.applovin.exoplayer2

open class g_2 {
    fun interface a<T> {
        fun fromBundle_2(bundle: android.os.Bundle): T
    }
}
