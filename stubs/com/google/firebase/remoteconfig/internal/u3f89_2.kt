// Stand-in for an internal of Firebase Remote Config (its HTTP status codes).
package com.google.firebase.remoteconfig.internal

open class u3f89_2 {
    companion object {
        @JvmField val ὁ = intArrayOf(429, 502, 503, 504)
    }
}
