// Stand-in for an internal of the AppLovin SDK's mediation debugger.
package com.applovin.impl.mediation.debugger

open class b_2 {
    open fun showMediationDebugger() {}
}
