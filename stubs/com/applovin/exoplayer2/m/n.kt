// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a video event dispatcher; the static members are the bodies of its tasks).
package com.applovin.exoplayer2.m

open class n {
    open class a {
        companion object {
            @JvmStatic fun ᅬ(x: a?, y: o?) {}
            @JvmStatic fun ϥ(x: a, y: com.applovin.exoplayer2.c.e) {}
        }
    }
}
