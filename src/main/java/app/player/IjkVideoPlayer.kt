/*
 * Adapts an IjkMediaPlayer it creates and owns to VideoPlayer, passing most control calls, state
 * reads and speed straight through. Construction sets seek and buffering options and installs a
 * seek-complete listener built with this player. seekTo lets one seek run at a time and keeps only
 * the newest later target in pendingSeekPosition, which currentPosition reports while seekPending
 * holds. Event setters wrap each callback with this player before installing it, and
 * setCacheEnabled does nothing.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.applovin.exoplayer2.listeners.u1192_2
import com.applovin.exoplayer2.a.u37d3_2
import com.applovin.exoplayer2.a.u3b09_2
import com.applovin.exoplayer2.a.u477_2
import com.applovin.exoplayer2.listeners.CallbackDispatcher
import com.applovin.exoplayer2.listeners.ListenerDispatcher
import androidx.privacysandbox.ads.adservices.java.internal.u41c4
import com.vd.tebox.player.playback.BufferingCallback
import com.vd.tebox.player.playback.CompletionCallback
import com.vd.tebox.player.playback.ErrorCallback
import com.vd.tebox.player.playback.InfoCallback
import com.vd.tebox.player.playback.PreparedCallback
import com.vd.tebox.player.playback.SizeChangedCallback
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.IOException

class IjkVideoPlayer(val context: Context) : VideoPlayer {
    /**
     * Created with the wrapper, so every option below is set before any data source arrives.
     */
    private val player = IjkMediaPlayer()
    /**
     * Newest target requested while a seek runs; 0 means none is queued.
     */
    var pendingSeekPosition: Long = 0
    /**
     * Set by the first seekTo; within this class only release clears it, and the seek listener
     * from init receives this player.
     */
    var seekPending = false

    init {
        val seekListener = u1192_2(this, 10)
        player.setOption(4, "enable-accurate-seek", 1L)
        // 20971520 equals 20 × 1024 × 1024.
        player.setOption(4, "max-buffer-size", 20971520L)
        player.setOption(4, "min_frames", 100L)
        player.setOption(1, "fflags", "fastseek")
        player.setOnSeekCompleteListener(seekListener)
    }

    // While a seek is in flight, report the queued target instead of the player's position.
    override val currentPosition: Long
        get() {
            // Example: seekTo(5000) alone leaves pendingSeekPosition at 0, so the engine's
            // position is returned; a following seekTo(9000) makes this report 9000. A queued
            // target of 0 cannot be told from none and falls back too.
            val pendingSeek = if (seekPending) pendingSeekPosition else 0
            return if (pendingSeek > 0L) pendingSeek else player.currentPosition
        }

    override val duration: Long
        get() = player.duration

    override val videoHeight: Int
        get() = player.videoHeight

    override val videoWidth: Int
        get() = player.videoWidth

    override val isPlaying: Boolean
        get() = player.isPlaying

    @Throws(IllegalStateException::class)
    override fun pause() {
        player.pause()
    }

    @Throws(IllegalStateException::class)
    override fun prepareAsync() {
        player.prepareAsync()
    }

    override fun release() {
        // Clearing seek state means a later seekTo issues its seek right away instead of only
        // queueing.
        seekPending = false
        pendingSeekPosition = 0L
        player.release()
    }

    // Only one seek is issued at a time; while it runs, just the latest target is kept.
    @Throws(IllegalStateException::class)
    override fun seekTo(time: Long) {
        // Example: seekTo(5000) issues a seek; seekTo(8000) and then seekTo(9000) before it ends
        // leave only 9000 queued, and this method issues no further seek for them.
        if (seekPending) {
            pendingSeekPosition = time
        } else {
            seekPending = true
            player.seekTo(time)
        }
    }

    @Throws(IOException::class, IllegalArgumentException::class, SecurityException::class, IllegalStateException::class)
    override fun setDataSource(context: Context, uri: Uri) {
        player.setDataSource(context, uri)
    }

    override fun setSurface(surface: Surface) {
        player.setSurface(surface)
    }

    @Throws(IllegalStateException::class)
    override fun start() {
        player.start()
    }

    @Throws(IllegalStateException::class)
    override fun stop() {
        player.stop()
    }

    override fun setOnCompletionListener(listener: CompletionCallback) {
        // Each setter wraps the callback with this player before installing it on the engine.
        val completionListener = u41c4(12, listener, this)
        player.setOnCompletionListener(completionListener)
    }

    override fun setOnVideoSizeChangedListener(listener: SizeChangedCallback) {
        val sizeChangedListener = u3b09_2(9, listener, this)
        player.setOnVideoSizeChangedListener(sizeChangedListener)
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    override fun setOnPreparedListener(listener: PreparedCallback?) {
        val preparedListener = ListenerDispatcher(7, listener, this)
        player.setOnPreparedListener(preparedListener)
    }

    override fun setOnBufferingUpdateListener(listener: BufferingCallback) {
        val bufferingListener = u37d3_2(9, listener, this)
        player.setOnBufferingUpdateListener(bufferingListener)
    }

    /**
     * Has no effect on this engine.
     */
    override fun setCacheEnabled(enabled: Boolean) {
    }

    override fun setOnInfoListener(listener: InfoCallback) {
        val infoListener = CallbackDispatcher(12, listener, this)
        player.setOnInfoListener(infoListener)
    }

    override fun setOnErrorListener(listener: ErrorCallback) {
        val errorListener = u477_2(12, listener, this)
        player.setOnErrorListener(errorListener)
    }
}
