/*
 * Receives an ad's close, impression and click events, and the outcome of a load together with its
 * request.
 */
package app.ads.listener

import app.ads.AdError2
import app.ads.AdRequestInfo
import app.ads4.AdProvider

interface AdEventListener {
    fun onClose()
    fun onImpression()
    fun onClicked()
    fun onAdLoaded(ad: AdProvider, au: AdRequestInfo)
    fun onAdLoadFailed(error: AdError2, au: AdRequestInfo)
}
