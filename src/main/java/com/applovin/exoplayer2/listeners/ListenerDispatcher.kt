/*
 * Like CallbackDispatcher, one class serves several callback interfaces by casting `target` and
 * `payload` to the types each override needs. invoke() and then() branch on `kind`, and the
 * remaining overrides always behave the same. With kind 4, then() clears a pending request under
 * the tracker's lock. With any other kind, it records a fetch outcome on a remote config handler.
 */
package com.applovin.exoplayer2.listeners

import com.applovin.exoplayer2.a.a
import com.applovin.exoplayer2.a.b
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.l.p
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import dispatch.RequestTracker
import events.EventFlags
import events.ListenerRegistry
import fetch.FetchException
import guard.ExecutionGuard
import java.util.Date
import model.EventRecord
import playback.Playback
import player.PlayerHost
import player.PlayerListener
import storage.StorageRunner
import tv.danmaku.ijk.media.player.IMediaPlayer
import app.player.IjkVideoPlayer
import app.player.VideoPlayer

// One shared implementation for several callbacks; `kind` selects the behaviour of invoke() and then().
class ListenerDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : p.a<Any?>, ExecutionGuard.Block<Any?>, ListenerRegistry.Event<Any?>, ListenerRegistry.CompletionEvent<Any?>,
    Continuation<Any?, Any?>, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener {

    /**
     * Kind 0 forwards to a.㹨; every other kind calls onReset on obj.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> a.㹨(target as b.a?, payload as an.a?, obj as b?)
            else -> {
                (obj as PlayerListener).onReset()
            }
        }
    }

    /**
     * On success this stores status -1 and the time from the payload date, so date must be
     * non-null or `!!` throws. On failure it calls one of two methods, depending on whether the
     * exception is a FetchException. A failed task with no exception changes nothing.
     */
    private fun handleFetchResult(task: Task<*>) {
        val handler = target as com.google.firebase.remoteconfig.internal.u1228_2
        val date = payload as Date?
        val codes = com.google.firebase.remoteconfig.internal.u1228_2.ѷ
        if (task.isSuccessful) {
            val metadata = handler.ῇ
            // Calls that hold this lock run their edit chains one after another rather than
            // interleaved.
            synchronized(metadata.ረ) {
                metadata.䇄.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", date!!.time)
                    .apply()
            }
        } else {
            task.exception?.also {
                if (it is FetchException) {
                    handler.ῇ.㒗()
                } else {
                    handler.ῇ.Ⰸ()
                }
            }
        }
    }

    override fun execute(): Any? {
        val runner = target as StorageRunner
        val record = payload as EventRecord?
        return runner.store.persist(record)
    }

    override fun onCompletion(player: IMediaPlayer?) {
        val listener = target as VideoPlayer.OnCompletionListener?
        listener?.onCompletion()
    }

    override fun onPrepared(player: IMediaPlayer?) {
        val listener = target as VideoPlayer.OnPreparedListener?
        val videoPlayer = payload as IjkVideoPlayer
        listener?.onPrepared(videoPlayer)
    }

    /**
     * Both branches return the incoming task unchanged, so the continuation's value is always that
     * same task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            4 -> {
                val tracker = target as RequestTracker
                val key = payload as String?
                synchronized(tracker) {
                    // The removal happens while holding the tracker's monitor, so it cannot
                    // interleave with other code synchronized on the same tracker.
                    tracker.pendingRequests.remove(key)
                    task
                }
            }
            else -> {
                handleFetchResult(task)
                task
            }
        }
    }

    /**
     * The flags and host.eventSource are wrapped into one Events value alongside the playback
     * payload.
     */
    override fun onEventsDispatched(listener: Any?, flags: EventFlags) {
        val host = target as PlayerHost
        val playback = payload as Playback?
        (listener as PlayerListener).onEvents(playback, PlayerListener.Events(flags, host.eventSource))
    }
}
