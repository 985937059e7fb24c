/*
 * Lets one object stand in for several single-method callbacks. Each override casts the two values
 * fixed at construction, first and second, to the types its call site needs and forwards to them.
 * A value of the wrong type fails with ClassCastException only when that callback fires. Only
 * invoke reads kind, and no state changes after construction.
 */
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.l.p
import com.applovin.impl.mediation.debugger.ui.d.c
import com.applovin.impl.mediation.debugger.ui.d.d
import com.applovin.impl.sdk.n
import com.chartboost.sdk.impl.h0
import com.chartboost.sdk.impl.mc
import com.chartboost.sdk.impl.y1

import tv.danmaku.ijk.media.player.IMediaPlayer

import guard.SynchronizationLock

import app.player.VideoPlayer

// One callback object for several call sites; [kind] picks the event that invoke() dispatches.
class u37d3_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) :
    p.a<Any?>,
    d.a,
    mc.b,
    dispatch.EventDispatcher.Event<Any?>,
    SynchronizationLock.CriticalSection<Any?>,
    listeners.ListenerGroup.Event<Any?>,
    deferred.DeferredValue.Handler<Any?>,
    IMediaPlayer.OnErrorListener,
    IMediaPlayer.OnBufferingUpdateListener {

    override fun a() {
        h0.a(first as h0?, second as y1?)
    }

    /**
     * Target may be null. It goes straight to the event store's batch load, whose result is
     * returned unchanged.
     */
    override fun execute(): Any? {
        val uploader = first as upload.EventUploader
        val target = second as transport.TransportTarget?
        return uploader.eventStore.loadBatch(target)
    }

    override fun invoke(p1: Any?) {
        // Only kinds 0 and 5 have their own branch, so any other value, such as 2, dispatches
        // onPaused.
        when (kind) {
            0 -> a.`㪆`(first as b.a?, second as ac?, p1 as b?)
            5 -> (p1 as playerevents.PlayerEventListener).onResumed()
            else -> (p1 as playerevents.PlayerEventListener).onPaused()
        }
    }

    override fun onBufferingUpdate(mediaPlayer: IMediaPlayer?, percent: Int) {
        val listener = first as VideoPlayer.OnBufferingUpdateListener?
        if (listener != null) {
            listener.onBufferingUpdate(percent)
        }
    }

    override fun onClick(item: com.applovin.impl.mediation.debugger.ui.d.a?, cell: c?) {
        com.applovin.impl.mediation.debugger.ui.f.a.`䇄`(
            first as com.applovin.impl.mediation.debugger.ui.f.a?,
            second as n?,
            item,
            cell,
        )
    }

    override fun onError(mediaPlayer: IMediaPlayer?, what: Int, extra: Int): Boolean {
        val listener = first as VideoPlayer.OnErrorListener?
        val handled: Boolean
        // Reports the error as handled only when a listener received the what code; extra is
        // discarded.
        if (listener != null) {
            listener.onError(what)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun handle(provider: deferred.ValueProvider<Any?>) {
        val firstHandler = first as deferred.DeferredValue.Handler<Any?>
        val secondHandler = second as deferred.DeferredValue.Handler<Any?>
        // Both handlers get the same provider in order, so if the first throws, the second never
        // runs.
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }
}
