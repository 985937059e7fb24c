// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (a listener event).
package com.applovin.exoplayer2.l

fun interface h<T> {
    fun invoke(p1: T)
}
