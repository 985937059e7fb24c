// Stand-in for an internal of the AppLovin SDK (its logger).
package com.applovin.impl.sdk

open class x {
    open fun f(tag: String, message: String) {}
    open fun g(tag: String, message: String) {}
}
