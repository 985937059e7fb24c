/*
 * Wraps an MBSplashHandler for splash ad loading, showing, listeners and destroy.
 */
package splash

import android.widget.RelativeLayout
import com.mbridge.msdk.out.MBSplashHandler
import splash.listener.SplashAdListener

class SplashAdController() {
    /**
     * Must be assigned before use, because every method does nothing while it is null.
     */
    var handler: MBSplashHandler? = null

    fun loadByToken(token: String) { handler?.preLoadByToken(token) }

    fun preLoad() { handler?.preLoad() }

    fun show(container: RelativeLayout) { handler?.show(container) }

    fun setShowListener(listener: SplashAdListener) { handler?.setSplashShowListener(listener) }

    fun setLoadListener(listener: SplashAdListener) { handler?.setSplashLoadListener(listener) }

    fun destroy() { handler?.onDestroy() }
}
