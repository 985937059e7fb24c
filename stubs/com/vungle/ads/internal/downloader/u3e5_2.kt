// Stand-in for an internal of the Vungle SDK (a download request).
package com.vungle.ads.internal.downloader

open class u3e5_2
