// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (an analytics listener).
package com.applovin.exoplayer2.a

interface b {
    class a
}
