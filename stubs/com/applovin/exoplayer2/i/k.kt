// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a subtitle output buffer).
package com.applovin.exoplayer2.i

open class k : com.applovin.exoplayer2.c.i()
