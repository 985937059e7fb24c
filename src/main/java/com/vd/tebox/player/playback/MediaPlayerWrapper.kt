/*
 * Wraps one VideoPlayer, either ExoVideoPlayer or IjkVideoPlayer, and tracks whether playback is
 * wanted separately from whether the player is prepared. Calling start before preparation only
 * sets pendingStartWhenPrepared. The prepared listener then starts or pauses, completion clears
 * the flags, and buffering info updates isBuffering before reaching infoListener. Factory picks
 * the engine from the file extension.
 */
package com.vd.tebox.player.playback

import android.content.Context
import android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END
import android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START
import android.net.Uri
import android.util.Log
import com.facebook.internal.u37d3_2
import app.link.afterLastDot
import app.player.ExoVideoPlayer
import app.player.IjkVideoPlayer
import app.player.VideoPlayer
import java.util.Locale

class MediaPlayerWrapper(
    val context: Context,
    useExo: Boolean
) {
    val player: VideoPlayer
    /**
     * Set by start before preparation; the prepared callback starts playback if it is true and
     * pauses otherwise.
     */
    var pendingStartWhenPrepared = false
    var playbackRequested = false
    var playbackEnded = true
    var videoPrepared = false
    var isBuffering = false

    var completionListener: VideoPlayer.CompletionListener? = null
    var infoListener: VideoPlayer.InfoListener? = null
    var preparedListener: VideoPlayer.PreparedListener? = null

    init {
        player = if (useExo) ExoVideoPlayer(context) else IjkVideoPlayer(context)
        (
            player.setOnPreparedListener(
                { vp: VideoPlayer ->
                    videoPrepared = true
                    preparedListener?.onPlayerReady(vp)
                    if (pendingStartWhenPrepared) start() else pause()
                }
            )
        )
        (
            player.setOnCompletionListener(
                {
                    playbackEnded = true
                    // Cleared so a later start waits for the next preparation instead of calling
                    // player.start.
                    videoPrepared = false
                    playbackRequested = false
                    completionListener?.onCompletion()
                }
            )
        )
        (
            player.setOnInfoListener(
                {
                        it, what, extra ->
                    when (what) {
                        MEDIA_INFO_BUFFERING_START -> isBuffering = true
                        MEDIA_INFO_BUFFERING_END -> isBuffering = false
                    }
                    // Returns false when no infoListener is set.
                    return@setOnInfoListener infoListener?.onInfo(it, what, extra) ?: false
                }
            )
        )
    }

    // Starts now if prepared, otherwise once preparation completes
    fun start() {
        playbackRequested = true
        pendingStartWhenPrepared = false
        playbackEnded = false
        // When the player is prepared and already playing, only the flags change.
        if (videoPrepared && !player.isPlaying) {
            player.start()
        } else if (!videoPrepared) {
            pendingStartWhenPrepared = true
        }
    }

    fun pause() {
        playbackRequested = false
        pendingStartWhenPrepared = false
        if (videoPrepared && player.isPlaying) {
            player.pause()
        }
    }

    val isPlaying: Boolean
        get() = if (videoPrepared) {
            playbackRequested && player.isPlaying
        } else {
            pendingStartWhenPrepared
        }

    val position: Long
        get() = if (videoPrepared) player.currentPosition else 0L

    fun setSource(
        context: Context,
        uri: Uri
    ) {
        // Lowercased only for the scheme check, so an upper-case HTTPS scheme also counts as
        // network; the uri itself is passed on unchanged.
        val url = uri.toString().lowercase()
        val isNetwork =
            url.startsWith("http://") ||
                url.startsWith("https://") ||
                url.startsWith("rtsp://") ||
                url.startsWith("rtmp://")
        // Caching is on only for http, https, rtsp and rtmp sources; any other scheme plays
        // uncached.
        player.setCacheEnabled(isNetwork)
        // Errors from setDataSource reach the caller, which shows the error state.
        player.setDataSource(context, uri)
    }

    object Factory {
        fun create(
            context: Context,
            filePath: String
        ): MediaPlayerWrapper {
            val ext = filePath.afterLastDot().lowercase(Locale.getDefault())
            // For example, "clip.MKV" yields "mkv", and Exo is used only if SUPPORTED_EXTENSIONS
            // lists it; otherwise Ijk is used.
            val useExo = ExoVideoPlayer.SUPPORTED_EXTENSIONS.any { it.equals(ext, ignoreCase = true) }
            val print = "创建的播放器是否是exo  " + useExo
            // Logs the choice only when u37d3_2.ᓕ is true.
            if (u37d3_2.ᓕ) Log.i("network_disk", print)
            return MediaPlayerWrapper(context, useExo)
        }
    }
}
