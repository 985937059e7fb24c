// Stand-in for an internal of the Vungle SDK (the static member is the body of one of its web view tasks).
package com.vungle.ads.internal.ui

import android.webkit.WebView

open class u37d3_2 {
    companion object {
        @JvmStatic fun ረ(x: u37d3_2, webView: WebView) {}
    }
}
