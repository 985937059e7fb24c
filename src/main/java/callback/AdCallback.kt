package callback

import ads.adapter.AdLoader2
import app.ads.AdError2
import app.ads.AdRequestInfo

/**
 * What a full-screen ad request tells its caller: loaded (the ad to show) or failed, then shown,
 * clicked, failed to show (onError) and closed. Each event is optional.
 */
abstract class AdCallback {
    open fun onAdLoaded(ad: AdLoader2, au: AdRequestInfo) {}
    open fun onAdLoadFailed(error: AdError2, au: AdRequestInfo) {}
    open fun onImpression() {}
    open fun onClicked() {}
    open fun onError(error: AdError2) {}
    open fun onClose() {}
}
