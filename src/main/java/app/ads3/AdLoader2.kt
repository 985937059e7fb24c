/*
 * Defers a callback until AdManager reports that it is initialized and AdConfigLoader holds a
 * config. Until then it subscribes to a one-second interval filtered by AdLoaderTicker. The first
 * tick that passes reaches CompletionHandler on the main thread, which ends the polling and runs
 * the callback.
 */
package app.ads3

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdLoader2 {
    @JvmField
    var done = false
    @JvmField
    var disposable: Disposable? = null

    // Runs the callback now if ads are ready, otherwise polls every second until they are.
    fun whenReady(callback: Runnable) {
        if (AdManager.initialized && AdConfigLoader.config != null) {
            callback.run()
        } else if (!done) {
            val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            val ticker = AdLoaderTicker(this)
            val stream = ticks.filter(ticker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val handler = CompletionHandler<Any>(this, callback)
            val observer = stream.subscribe(handler)
            disposable = observer
        }
    }
}
