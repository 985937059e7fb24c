/*
 * Lets one object stand in for several single-method callbacks, casting the construction-time
 * values first and second to whatever each override needs and forwarding to them. Only the
 * one-argument invoke reads kind; the two-argument invoke ignores it. Two overrides fan one call
 * out to two receivers in a fixed order.
 */
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.l.m
import com.applovin.exoplayer2.l.p

import tv.danmaku.ijk.media.player.IMediaPlayer

import guard.SynchronizationLock

import app.player.VideoPlayer

// One callback object for several call sites; [kind] picks the event that invoke() dispatches.
class u3b09_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : p.b<Any?>,
    p.a<Any?>,
    SynchronizationLock.CriticalSection<Any?>,
    listeners.ListenerGroup.Event<Any?>,
    IMediaPlayer.OnPreparedListener,
    IMediaPlayer.OnVideoSizeChangedListener,
    purchases.PurchasesCallback {

    override fun execute(): Any? {
        val uploader = first as upload.EventUploader
        val counts = second as Map<*, *>
        // Every counted log source is recorded as dropped for an invalid payload.
        for (entry in counts.entries) {
            // Each count must be an Int and is widened to Long. An empty map records nothing, and
            // the method always returns null.
            val count = (entry.value as Int).toLong()
            val reason = metrics.DroppedEvent.Reason.INVALID_PAYLOD
            val logSource = entry.key as String?
            uploader.dropCounter.recordDropped(count, reason, logSource)
        }
        return null
    }

    override fun invoke(p1: Any?, flags: m) {
        a.`㠴`(first as a?, second as an?, p1 as b?, flags)
    }

    /**
     * Casts second without a null check, so second must be a non-null VideoPlayer even when the
     * listener is absent.
     */
    override fun onPrepared(mediaPlayer: IMediaPlayer?) {
        val listener = first as VideoPlayer.OnPreparedListener?
        val player = second as VideoPlayer
        if (listener != null) {
            listener.onPrepared(player)
        }
    }

    override fun onVideoSizeChanged(mediaPlayer: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        val listener = first as VideoPlayer.OnVideoSizeChangedListener?
        if (listener != null) {
            // Only width and height reach the listener; the sample aspect ratio values are
            // dropped.
            listener.onVideoSizeChanged(width, height)
        }
    }

    override fun onPurchasesUpdated(result: com.android.billingclient.api.BillingResult, purchases: List<*>) {
        val manager = first as purchasing.PurchaseManager
        val callback = second as purchases.PurchasesCallback
        // The manager's own listener sees the update before the extra callback, and both get the
        // same result and list.
        manager.purchasesListener.onPurchasesUpdated(result, purchases)
        callback.onPurchasesUpdated(result, purchases)
    }

    override fun invoke(p1: Any?) {
        // Kinds 1 and 3 to 6 have their own branch, while 0, 2 and any other value dispatch
        // onAcquired.
        when (kind) {
            1 -> a.`ѷ`(first as b.a?, second as Exception?, p1 as b?)
            3 -> (p1 as playerevents.PlayerEventListener).onLoaded()
            4 -> (p1 as playerevents.PlayerEventListener).onRemoved()
            5 -> (p1 as playerevents.PlayerEventListener).onRestored()
            6 -> (p1 as playerevents.PlayerEventListener).onReleased()
            else -> (p1 as playerevents.PlayerEventListener).onAcquired()
        }
    }
}
