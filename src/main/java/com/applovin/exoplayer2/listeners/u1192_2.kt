package com.applovin.exoplayer2.listeners

import android.database.Cursor
import app.player.IjkVideoPlayer
import persistence.EventQuery
import tv.danmaku.ijk.media.player.IMediaPlayer

// Merged-lambda class; [kind] picks the callback.
class u1192_2(@JvmField val target: Any?, @JvmField val kind: Int) :
    EventQuery.CursorFunction<Any?>,
    IMediaPlayer.OnSeekCompleteListener {

    /** Kind 3: each metadata row (event_id, name, value) joins the set of its event id. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(cursor: Cursor): Any? {
        val byEvent = target as MutableMap<Long, MutableSet<EventQuery.Metadata>>
        while (cursor.moveToNext()) {
            byEvent.getOrPut(cursor.getLong(0)) { HashSet() }
                .add(EventQuery.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /** Kind 10: a finished seek issues the queued target, if one came in meanwhile, else ends. */
    override fun onSeekComplete(mp: IMediaPlayer?) {
        val player = target as IjkVideoPlayer
        val next = player.pendingSeekPosition
        if (next > 0L && mp != null) {
            player.pendingSeekPosition = 0L
            mp.seekTo(next)
        } else {
            player.seekPending = false
        }
    }
}
