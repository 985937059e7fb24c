// Stand-in for androidx.privacysandbox's coroutine-to-future adapter (not in the build); the static member is the body of its future resolver.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import concurrency.Controller

object CoroutineAdapterKt {
    @JvmStatic fun 䇄(controller: Controller, tag: Any?, completer: CallbackToFutureAdapter.Completer<Any?>): Any? = tag
}
