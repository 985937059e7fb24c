// Stand-in for an internal of the AppLovin SDK (a timed setting).
package com.applovin.impl.sdk.c

open class b(@JvmField val name: String, @JvmField val millis: Long) {
    companion object {
        @JvmStatic fun d(name: String, millis: Long): b = b(name, millis)
    }
}
