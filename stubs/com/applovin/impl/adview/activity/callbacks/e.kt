// Stand-in for an internal of the AppLovin SDK (an ad callback).
package com.applovin.impl.adview.activity.callbacks

open class e {
    open fun tj() {}
}
