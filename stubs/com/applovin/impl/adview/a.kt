// Stand-in for an internal of the AppLovin SDK (an ad view).
package com.applovin.impl.adview

open class a {
    open fun qO() {}
}
