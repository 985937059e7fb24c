// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static members are the bodies of its audio tasks).
package com.applovin.exoplayer2.b

open class g {
    open class a {
        companion object {
            @JvmStatic fun Ⰸ(x: a?, y: com.applovin.exoplayer2.c.e?) {}
            @JvmStatic fun 䇄(x: a, e: Exception) {}
            @JvmStatic fun 㾉(x: a, e: Exception) {}
        }
    }
}
