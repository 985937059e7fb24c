// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (the static member is the body of its extractors factory's URI method).
package com.applovin.exoplayer2.e

import android.net.Uri

object u1228_2 {
    @JvmStatic fun 䇄(factory: l, uri: Uri, responseHeaders: MutableMap<String, MutableList<String>>): Array<h_2> = factory.createExtractors()
}
