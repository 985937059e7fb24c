/*
 * Adapts a delegate engine built from the context to VideoPlayer, forwarding control calls and
 * state reads to it unchanged. Event setters wrap each callback together with this player before
 * installing it on the delegate. start also runs a once-a-second RxJava poll:
 * PlaybackPositionMapper reads a buffered percentage, ChangePredicate compares it with
 * lastPosition, and PositionConsumer stores the new value and hands it to the delegate. The poll's
 * handle is kept in subscription; start replaces it and release disposes it before freeing the
 * delegate.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Surface
import com.applovin.exoplayer2.a.u3b09_2
import com.applovin.exoplayer2.listeners.CallbackDispatcher
import com.applovin.exoplayer2.listeners.ListenerDispatcher
import com.vd.tebox.player.playback.BufferingCallback
import com.vd.tebox.player.playback.CompletionCallback
import com.vd.tebox.player.playback.ErrorCallback
import com.vd.tebox.player.playback.InfoCallback
import com.vd.tebox.player.playback.PreparedCallback
import com.vd.tebox.player.playback.SizeChangedCallback
import com.google.android.exoplayer2.PlaybackParameters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

class ExoVideoPlayer(val context: Context) : VideoPlayer {
    companion object {
        /**
         * Ten lowercase extensions without dots, including the m3u8 playlist type.
         */
        val SUPPORTED_EXTENSIONS = arrayOf(
            "mp4",
            "m4a",
            "fmp4",
            "webm",
            "mkv",
            "wav",
            "flv",
            "3gp",
            "3g2",
            "m3u8"
        )
    }

    /**
     * Handle of the running poll; null before the first start and after release.
     */
    private var subscription: Disposable? = null
    /**
     * Public so PlaybackPositionMapper and PositionConsumer can reach the engine from inside the
     * poll.
     */
    val delegate = u3613.u37d3_2(context)
    /**
     * Last value PositionConsumer passed on; it starts at 0, so a first reading of 0 is not passed
     * on.
     */
    var lastPosition = 0

    override val currentPosition: Long
        get() = delegate.currentPosition

    override val duration: Long
        get() = delegate.duration

    override val videoHeight: Int
        get() = delegate.ᄷ

    override val videoWidth: Int
        get() = delegate.ൕ

    override val isPlaying: Boolean
        get() = delegate.isPlaying

    @Throws(IllegalStateException::class)
    override fun pause() {
        delegate.pause()
    }

    @Throws(IllegalStateException::class)
    override fun prepareAsync() {
        delegate.prepareAsync()
    }

    override fun release() {
        // The poll is stopped before the delegate is freed, so no later tick makes
        // PositionConsumer call into a released engine.
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscription = null
        delegate.release()
    }

    @Throws(IllegalStateException::class)
    override fun seekTo(time: Long) {
        delegate.seekTo(time)
    }

    @Throws(IOException::class, IllegalArgumentException::class, SecurityException::class, IllegalStateException::class)
    override fun setDataSource(context: Context, uri: Uri) {
        delegate.setDataSource(context, uri)
    }

    override fun setSurface(surface: Surface) {
        delegate.setSurface(surface)
    }

    @Throws(IllegalStateException::class)
    override fun start() {
        delegate.start()
        // Any earlier poll is disposed first, so repeated start calls leave one poll running;
        // pause and stop do not touch it.
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscription = null
        // Poll once a second and forward the value only when it changes.
        val observable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(PlaybackPositionMapper<Any, Any>(this))
            .filter(ChangePredicate<Any>(this))
        // Example: with readings 0, 10, 10, 25 and lastPosition at 0, only 10 and then 25 reach
        // PositionConsumer.
        val disposable = observable.subscribe(
            PositionConsumer<Any>(this)
        )

        subscription = disposable
    }

    @Throws(IllegalStateException::class)
    override fun stop() {
        delegate.stop()
    }

    /**
     * Each setter hands the caller's callback and this player to a dispatcher object and installs
     * that on the delegate.
     */
    override fun setOnCompletionListener(listener: CompletionCallback) {
        delegate.setOnCompletionListener(
            ListenerDispatcher(
                6,
                listener,
                this
            )
        )
    }

    override fun setOnVideoSizeChangedListener(listener: SizeChangedCallback) {
        val sizeChangedListener = CallbackDispatcher(11, listener, this)
        delegate.setOnVideoSizeChangedListener(sizeChangedListener)
    }

    override fun setSpeed(speed: Float) {
        // Pitch stays 1.0 whatever the speed; the parameters are stored on the delegate even when
        // 㔮 is null and applied at once only when it exists.
        delegate.Ѥ = PlaybackParameters(speed, 1.0f)
        delegate.㔮?.setPlaybackParameters(delegate.Ѥ)
    }

    override fun setOnPreparedListener(listener: PreparedCallback?) {
        val chainedListener = u3b09_2(8, listener, this)
        delegate.setOnPreparedListener(chainedListener)
    }

    override fun setOnBufferingUpdateListener(listener: BufferingCallback) {
        val bufferingListener = androidx.privacysandbox.ads.adservices.java.internal.u41c4(11, listener, this)
        delegate.setOnBufferingUpdateListener(bufferingListener)
    }

    override fun setCacheEnabled(enabled: Boolean) {
        delegate.㠴 = enabled
        // The setting is stored either way; logging happens only while the static flag ᓕ is true.
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", "exo cache $enabled")
        }
    }

    override fun setOnInfoListener(listener: InfoCallback) {
        val infoListener = com.applovin.exoplayer2.a.u477_2(11, listener, this)
        delegate.setOnInfoListener(infoListener)
    }

    override fun setOnErrorListener(listener: ErrorCallback) {
        val errorListener = com.applovin.exoplayer2.a.u37d3_2(8, listener, this)
        delegate.setOnErrorListener(errorListener)
    }
}
