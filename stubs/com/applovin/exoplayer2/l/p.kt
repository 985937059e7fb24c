// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its listener set and the events it sends).
package com.applovin.exoplayer2.l

class p {
    fun interface a<T> {
        fun invoke(p1: T)
    }

    fun interface b<T> {
        fun invoke(p1: T, flags: m)
    }
}
