/*
 * Reports any completed Mobile Ads initialization to the platform callback as success, regardless
 * of per-adapter statuses.
 */
package ads.admob

import app.ads2.PlatformInitCallback
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal class InitListener(private val callback: PlatformInitCallback) :
    OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        callback(true)
    }
}
