// Stand-in for an internal of the AppLovin SDK (the static members are the bodies of its tasks).
package com.applovin.impl.sdk.a

import android.webkit.WebView

open class b {
    companion object {
        @JvmStatic fun 㟓(x: b) {}
        @JvmStatic fun ረ(x: b, webView: WebView) {}
    }
}
