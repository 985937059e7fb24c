package app.ads3

import functions.StreamFunctions
import java.util.concurrent.TimeUnit
import observers.PlaybackSubscription
import operators.MappedStream
import rx.Stream
import schedulers.IoScheduler
import ui.MainScheduler

class AdLoader2 {
    @JvmField
    var done = false
    @JvmField
    var disposable: PlaybackSubscription<*>? = null

    // Runs the callback now if ads are ready, otherwise polls every second until they are.
    fun whenReady(callback: Runnable) {
        // Ads count as ready only when both initialization is done and the config is loaded.
        if (AdInitializer.initialized && AdConfigLoader.config != null) {
            callback.run()
        } else if (!done) {
            // The first tick comes immediately, then one per second. Work runs on IO and results
            // are delivered on the main thread.
            val ticks = Stream.interval(0L, 1L, TimeUnit.SECONDS)
            val ticker = AdLoaderTicker(this)
            val stream = MappedStream(ticks, ticker)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.get())
            val handler = CompletionHandler<Any>(this, callback)
            val observer = PlaybackSubscription(handler, StreamFunctions.ON_ERROR)
            stream.subscribe(observer)
            // This is kept so that CompletionHandler can dispose of the poll once it completes.
            disposable = observer
        }
    }
}
