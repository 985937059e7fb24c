// Stand-in for an internal of the InMobi SDK (a banner).
package com.inmobi.ads.banner

open class a
