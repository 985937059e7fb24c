// Stand-in for the InMobi SDK's banner (the static member is the body of one of its tasks).
package com.inmobi.ads

open class InMobiBanner {
    companion object {
        @JvmStatic fun a(x: InMobiBanner, callback: functions.Function0<*>) {}
    }
}
