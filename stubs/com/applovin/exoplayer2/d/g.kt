// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a DRM session event dispatcher; the static members are the bodies of its tasks).
package com.applovin.exoplayer2.d

open class g {
    open class a {
        open fun hI() {}

        companion object {
            @JvmStatic fun Ⰸ(x: a?, y: g?) {}
            @JvmStatic fun ϥ(x: a, y: g) {}
        }
    }
}
