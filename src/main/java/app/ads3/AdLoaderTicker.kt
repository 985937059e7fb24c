package app.ads3

import io.reactivex.functions.Predicate

/**
 * Lets a tick of AdLoader2's poll through once the ad SDKs are initialised and the config is there.
 */
class AdLoaderTicker(loader: AdLoader2) : Predicate<Long> {
    override fun test(tick: Long): Boolean = AdManager.initialized && AdConfigLoader.config != null
}
