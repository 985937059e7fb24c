// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its logger).
package com.applovin.exoplayer2.l

object q {
    @JvmStatic fun h(tag: String?, message: String) {}
}
