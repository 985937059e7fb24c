// Stand-in for an internal of the InMobi SDK (its logger).
package com.inmobi.media

open class c5 {
    open fun a(tag: String?, message: String) {}
    open fun b(tag: String, message: String) {}
    open fun e(tag: String, message: String) {}
}
