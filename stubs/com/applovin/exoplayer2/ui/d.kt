// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is the body of one of its UI tasks).
package com.applovin.exoplayer2.ui

open class d {
    companion object {
        @JvmStatic fun 䇄(x: d) {}
    }
}
