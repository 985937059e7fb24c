/*
 * Declares the player contract that ExoVideoPlayer and IjkVideoPlayer both implement: loading a
 * source, preparing, starting, pausing, stopping, seeking, releasing, speed and cache switches,
 * read-only state, and one setter per engine event. The setters take callback types from the
 * playback package, while the nested interfaces describe listener shapes in two forms, plain
 * interfaces and fun interfaces that also accept a lambda.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.vd.tebox.player.playback.BufferingCallback
import com.vd.tebox.player.playback.CompletionCallback
import com.vd.tebox.player.playback.ErrorCallback
import com.vd.tebox.player.playback.InfoCallback
import com.vd.tebox.player.playback.PreparedCallback
import com.vd.tebox.player.playback.SizeChangedCallback
import java.io.IOException

interface VideoPlayer {
    /**
     * Plain listener interfaces; the setters below take the playback package's callback types
     * instead.
     */
    interface ProgressListener {
        fun onProgress(progress: Int)
    }

    interface PreparedListener {
        fun onPlayerReady(player: VideoPlayer)
    }

    interface InfoListener {
        fun onInfo(player: VideoPlayer, what: Int, extra: Int): Boolean
    }

    interface CompletionListener {
        fun onCompletion()
    }

    interface PositionListener {
        fun onPosition(position: Int)
    }

    interface SizeListener {
        fun onSizeChanged(width: Int, height: Int)
    }

    // What an engine reports, through the player's listener objects, to the one that set it.
    fun interface OnPreparedListener {
        fun onPrepared(player: VideoPlayer)
    }

    fun interface OnCompletionListener {
        fun onCompletion()
    }

    fun interface OnInfoListener {
        fun onInfo(player: VideoPlayer, what: Int, extra: Int): Boolean
    }

    fun interface OnErrorListener {
        fun onError(what: Int)
    }

    fun interface OnBufferingUpdateListener {
        fun onBufferingUpdate(percent: Int)
    }

    fun interface OnVideoSizeChangedListener {
        fun onVideoSizeChanged(width: Int, height: Int)
    }

    /**
     * Position and duration are Long, while the nested listeners report positions and progress as
     * Int.
     */
    val currentPosition: Long

    val duration: Long

    val videoHeight: Int

    val videoWidth: Int

    val isPlaying: Boolean

    @Throws(IllegalStateException::class)
    fun pause()

    @Throws(IllegalStateException::class)
    fun prepareAsync()

    /**
     * Both engines also drop their own extra state here: the poll in ExoVideoPlayer, the seek
     * queue in IjkVideoPlayer.
     */
    fun release()

    @Throws(IllegalStateException::class)
    fun seekTo(time: Long)

    @Throws(IOException::class, IllegalArgumentException::class, SecurityException::class, IllegalStateException::class)
    fun setDataSource(context: Context, uri: Uri)

    fun setSurface(surface: Surface)

    @Throws(IllegalStateException::class)
    fun start()

    @Throws(IllegalStateException::class)
    fun stop()

    fun setOnCompletionListener(listener: CompletionCallback)

    fun setOnVideoSizeChangedListener(listener: SizeChangedCallback)

    fun setSpeed(speed: Float)

    /**
     * The only setter that accepts null; both engines still wrap the value before installing it.
     */
    fun setOnPreparedListener(listener: PreparedCallback?)

    fun setOnBufferingUpdateListener(listener: BufferingCallback)

    /**
     * An engine may ignore this, as IjkVideoPlayer does.
     */
    fun setCacheEnabled(enabled: Boolean)

    fun setOnInfoListener(listener: InfoCallback)

    fun setOnErrorListener(listener: ErrorCallback)
}
