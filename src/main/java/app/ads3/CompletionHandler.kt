package app.ads3

import base.Consumer2
import utils.DisposableUtils

class CompletionHandler<T>(@JvmField val adLoader2: AdLoader2, @JvmField val callback: Runnable) : Consumer2<Long> {
    override fun accept(complete: Long?) {
        complete!!
        // After this is set, whenReady never starts another poll.
        adLoader2.done = true
        DisposableUtils.dispose(adLoader2.disposable)
        adLoader2.disposable = null
        callback.run()
    }
}
