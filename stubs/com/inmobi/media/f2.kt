// Stand-in for an internal of the InMobi SDK (the static members are the bodies of its tasks).
package com.inmobi.media

import android.webkit.WebView

open class f2 {
    open class b {
        object a {
            @JvmStatic fun a(webView: WebView) {}
        }
    }

    companion object {
        @JvmStatic fun a(x: d2, logger: c5) {}
    }
}
