// Stand-in for an internal of the Vungle SDK (an ad callback it hands on).
package com.vungle.ads

open class u1cf5_2
