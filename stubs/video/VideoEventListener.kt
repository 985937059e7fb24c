// Stand-in for an SDK-internal video event dispatcher.
package video

import com.google.android.exoplayer2.decoder.DecoderCounters

open class VideoEventListener {
    open class EventDispatcher(@JvmField val listener: Listener)

    fun interface Listener {
        fun onEvent(counters: DecoderCounters?)
    }
}
