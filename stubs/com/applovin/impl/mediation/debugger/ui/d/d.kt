// Stand-in for an internal of the AppLovin SDK's mediation debugger (a list adapter and its click listener).
package com.applovin.impl.mediation.debugger.ui.d

open class d {
    fun interface a {
        fun onClick(item: com.applovin.impl.mediation.debugger.ui.d.a?, cell: c?)
    }
}
