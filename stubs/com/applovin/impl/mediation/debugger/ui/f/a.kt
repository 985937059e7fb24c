// Stand-in for an internal of the AppLovin SDK's mediation debugger (a list activity; the static member is the body of its click listener).
package com.applovin.impl.mediation.debugger.ui.f

import com.applovin.impl.mediation.debugger.ui.d.c
import com.applovin.impl.sdk.n

open class a {
    companion object {
        @JvmStatic fun 䇄(x: a?, sdk: n?, item: com.applovin.impl.mediation.debugger.ui.d.a?, cell: c?) {}
    }
}
