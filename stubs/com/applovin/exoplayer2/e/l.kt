// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its extractors factory).
package com.applovin.exoplayer2.e

import android.net.Uri

interface l {
    fun createExtractors(): Array<h_2>

    fun a(uri: Uri, responseHeaders: MutableMap<String, MutableList<String>>): Array<h_2>
}
