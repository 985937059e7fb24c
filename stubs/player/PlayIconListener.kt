// Stand-in for an SDK-internal player's internal side: message delivery and playback-info updates.
package player

open class PlayIconListener {
    open class Update(@JvmField val playbackInfo: PlaybackInfo) {
        @JvmField var operationAcks = 0
        @JvmField var positionDiscontinuity = false
        @JvmField var discontinuityReason = 0
        @JvmField var hasPlayWhenReadyChangeReason = false
        @JvmField var playWhenReadyChangeReason = 0
    }

    companion object {
        @JvmStatic fun deliverMessage(message: HomeBinding) {}
    }
}
