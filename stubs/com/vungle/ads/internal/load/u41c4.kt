// Stand-in for an internal of the Vungle SDK.
package com.vungle.ads.internal.load

open class u41c4
