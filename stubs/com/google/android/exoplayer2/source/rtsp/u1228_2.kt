// Stand-in for ExoPlayer's RTSP module (not in the build): a listener event.
package com.google.android.exoplayer2.source.rtsp

open class u1228_2 {
    fun interface u41c4 {
        fun invoke(listener: Any?)
    }
}
