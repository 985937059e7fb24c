// Stand-in for Mintegral's splash ad handler (com.mbridge.msdk.out), which Maven Central does not
// serve: it loads and shows nothing; nothing in the app creates one.
package com.mbridge.msdk.out

import android.view.ViewGroup
import splash.listener.SplashAdListener

open class MBSplashHandler {
    open fun preLoadByToken(token: String) {}
    open fun preLoad() {}
    open fun show(container: ViewGroup) {}
    open fun setSplashShowListener(listener: SplashAdListener) {}
    open fun setSplashLoadListener(listener: SplashAdListener) {}
    open fun onDestroy() {}
}
