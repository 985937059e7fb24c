// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (an extractor).
package com.applovin.exoplayer2.e

open class h_2
