// Stand-in for an internal of the AppLovin SDK (an ad web view).
package com.applovin.impl.adview

open class d {
    open fun stopLoading() {}
}
