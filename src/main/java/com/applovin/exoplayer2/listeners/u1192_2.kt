package com.applovin.exoplayer2.listeners

import app.player.IjkVideoPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Merged listener; [kind] picks the caller. Kind 10: IjkVideoPlayer's seek-complete, which ends the
 * seek in flight and issues the target queued meanwhile, if any.
 */
class u1192_2(@JvmField val target: Any?, @JvmField val kind: Int) : IMediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mp: IMediaPlayer?) {
        val player = target as IjkVideoPlayer
        val queued = player.pendingSeekPosition
        player.seekPending = false
        player.pendingSeekPosition = 0L
        if (queued > 0L) player.seekTo(queued)
    }
}
