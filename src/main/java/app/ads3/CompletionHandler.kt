/*
 * Ends AdLoader2 polling on the first value it receives: it marks the loader done, disposes and
 * clears the subscription, then runs the callback.
 */
package app.ads3

import io.reactivex.functions.Consumer

class CompletionHandler<T>(@JvmField val adLoader2: AdLoader2, @JvmField val callback: Runnable) : Consumer<Long> {
    override fun accept(complete: Long?) {
        complete!!
        adLoader2.done = true
        adLoader2.disposable?.dispose()
        adLoader2.disposable = null
        callback.run()
    }
}
