/*
 * A single class stands in for many callback interfaces: whoever builds it picks a `kind` and
 * passes a `target` and `payload` whose runtime types must match the callback it will serve. Each
 * override casts `target` and `payload` back to the types it expects and forwards the call. Only
 * invoke() looks at `kind`, while the other overrides always use the same casts. A mismatched type
 * shows up only at call time, as a ClassCastException.
 */
package com.applovin.exoplayer2.listeners

import android.content.Context
import android.content.Intent
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.c.e
import com.applovin.exoplayer2.h.m
import com.applovin.exoplayer2.l.p
import com.applovin.impl.privacy.a.c
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import dispatch.IntentDispatcher
import events.ListenerRegistry
import files.FileFetcher
import java.io.File
import player.PlayerListener
import selection.TrackSelector
import com.google.android.exoplayer2.source.TrackGroup
import com.applovin.exoplayer2.a.a
import com.applovin.exoplayer2.a.b
import transfer.FileTransfer
import transfer.TransferSource
import tv.danmaku.ijk.media.player.IMediaPlayer
import app.player.IjkVideoPlayer
import app.player.VideoPlayer

// One shared implementation for several callbacks; `kind` selects the behaviour of invoke().
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : p.a<Any?>, c.a, FileFetcher.Callback, ListenerRegistry.Event<Any?>, TrackSelector.TrackInfo.Factory<Any?>,
    Continuation<Any?, Any?>, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnInfoListener {

    /**
     * Kinds 0 to 2 pass target, payload and obj to helpers on `a`. Kinds 5 to 7 call one
     * PlayerListener method each. Any other kind, such as 3 or 4, ends in onStopped.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> a.Ⰸ(target as b.a?, payload as am?, obj as b?)
            1 -> a.䁕(target as b.a?, payload as m?, obj as b?)
            2 -> a.ى(target as b.a?, payload as e?, obj as b?)
            5 -> {
                val listener = obj as PlayerListener
                listener.onStateRefreshed()
            }
            // onChangeStarted always runs before onChangeFinished, so the listener gets the pair
            // in that order from one call.
            6 -> {
                val listener = obj as PlayerListener
                listener.onChangeStarted()
                listener.onChangeFinished()
            }
            7 -> {
                val listener = obj as PlayerListener
                listener.onRestarted()
            }
            else -> {
                // obj must be a PlayerListener here or the cast throws.
                val listener = obj as PlayerListener
                listener.onStopped()
            }
        }
    }

    override fun onFlowCompleted(result: com.applovin.impl.privacy.a.a) {
        c.ϥ(target as c?, payload as c.a?, result)
    }

    /**
     * With no listener set this returns false. Otherwise it returns the listener's answer, and the
     * IjkVideoPlayer it passes is `payload`, not the `player` argument.
     */
    override fun onInfo(player: IMediaPlayer?, what: Int, extra: Int): Boolean {
        val listener = target as VideoPlayer.OnInfoListener?
        val videoPlayer = payload as IjkVideoPlayer
        return listener?.onInfo(videoPlayer, what, extra) ?: false
    }

    /**
     * Only width and height reach the listener; the sample aspect ratio values are dropped.
     */
    override fun onVideoSizeChanged(player: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        val listener = target as VideoPlayer.OnVideoSizeChangedListener?
        listener?.onVideoSizeChanged(width, height)
    }

    /**
     * The cast of task.result to Int needs a successful task holding an Int; a failed task makes
     * the result getter throw.
     */
    override fun then(task: Task<Any?>): Any? {
        val context = target as Context?
        val intent = payload as Intent?
        val sharedState = IntentDispatcher.sharedState
        // On Android O and later a result of 402 sends the intent again through IntentDispatcher.
        return if (PlatformVersion.isAtLeastO() && (task.result as Int) == 402) {
            IntentDispatcher.dispatch(context, intent).continueWith(
                androidx.privacysandbox.ads.adservices.adselection.u1228_2(2),
                androidx.constraintlayout.core.state.u37d3_2(27)
            )
        } else {
            // Any other result returns the incoming task itself as this continuation's value.
            task
        }
    }

    override fun buildTracks(
        rendererIndex: Int,
        group: TrackGroup,
        formatSupport: IntArray
    ): ImmutableList<Any?> {
        val parameters = target as TrackSelector.Parameters?
        val label = payload as String?
        val valueOrder = TrackSelector.VALUE_ORDER
        val sharedInstance = ImmutableList.of<Any?>()
        val builder = ImmutableList.builder<Any?>()
        // Builds one TrackCandidate per track in the group, pairing track i with formatSupport[i].
        // For example, a group of 3 gives candidates for indices 0, 1 and 2, so formatSupport
        // needs at least group.length entries.
        for (index in 0 until group.length) {
            builder.add(TrackSelector.TrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], label))
        }
        return builder.build()
    }

    override fun onFileReceived(file: File) {
        // The source and file are set before onReady runs, so the callback sees both; if onReady
        // is null, nothing more happens.
        val slave = target as FileTransfer.Slave
        slave.source = payload as TransferSource?
        slave.file = file
        slave.onReady?.run()
    }
}
