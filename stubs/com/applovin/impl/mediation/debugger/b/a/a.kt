// Stand-in for an internal of the AppLovin SDK's mediation debugger (an ad unit).
package com.applovin.impl.mediation.debugger.b.a

open class a
