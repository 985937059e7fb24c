// Stand-in for an internal of the Vungle SDK.
package com.vungle.ads

open class u3675_2
