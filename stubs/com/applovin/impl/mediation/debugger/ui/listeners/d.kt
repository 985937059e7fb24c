// Stand-in for an internal of the AppLovin SDK's mediation debugger (the static member is the body of one of its callbacks).
package com.applovin.impl.mediation.debugger.ui.listeners

import android.app.Activity
import com.applovin.impl.sdk.n

open class d {
    companion object {
        @JvmStatic fun ረ(adUnit: com.applovin.impl.mediation.debugger.b.a.a, sdk: n, activity: Activity) {}
        @JvmStatic fun ϥ(adUnit: com.applovin.impl.mediation.debugger.b.a.a, sdk: n, activity: Activity?) {}
    }
}
