// Stand-in for an internal of the AppLovin SDK's mediation debugger (a list item).
package com.applovin.impl.mediation.debugger.ui.d

open class a
