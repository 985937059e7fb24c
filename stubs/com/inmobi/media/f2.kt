// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its web view tasks).
package com.inmobi.media

import android.webkit.WebView

open class f2 {
    open class b {
        object a {
            @JvmStatic fun a(webView: WebView) {}
        }
    }
}
