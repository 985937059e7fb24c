/*
 * Invokes onTick on the main thread at most once per intervalMillis, checking a one-second timer
 * that starts immediately. The checks run on an io thread, while lastTickMillis is written on the
 * main thread; these flags are therefore volatile. Calling startPolling again first disposes the
 * earlier subscription, so only one timer is live.
 */
package app.link

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ProgressPoller {
    var onTick: (() -> Unit)? = null
    @Volatile var intervalMillis: Long = 0
    @Volatile var lastTickMillis: Long = 0
    @Volatile var paused: Boolean = false
    @Volatile var cancelled: Boolean = false
    var subscription: Disposable? = null

    fun startPolling() {
        subscription?.let {
            if (!it.isDisposed) it.dispose()
            subscription = null
        }

        val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
        val dueTicks = ticks.filter(object : Predicate<Any> {
            override fun test(t: Any): Boolean {
                // lastTickMillis starts at 0, so the first tick always passes. Elapsed time is
                // only checked once a second, so the period rounds up: with intervalMillis 2500, a
                // tick at 0 s is followed by one at about 3 s.
                val tick = (t as Number).toLong()
                return !cancelled &&
                        (System.currentTimeMillis() - lastTickMillis >= intervalMillis)
            }
        })
        val observable = dueTicks.filter(object : Predicate<Any> {
            override fun test(t: Any): Boolean {
                val tick = (t as Number).toLong()
                // A paused tick leaves lastTickMillis unchanged, so after unpausing, the next tick
                // fires at once if the interval has elapsed. Neither flag disposes the timer.
                return !paused
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val observer = observable.subscribe(object : Consumer<Any?> {
            override fun accept(t: Any?) {
                val tick = (t as Number).toLong()
                lastTickMillis = System.currentTimeMillis()
                onTick?.invoke()
            }
        })
        subscription = observer
    }
}
