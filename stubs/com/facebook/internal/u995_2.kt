// Stand-in for an internal of the Facebook SDK (its feature manager's callback).
package com.facebook.internal

open class u995_2 {
    fun interface u41c4 {
        fun Ⰸ(enabled: Boolean)
    }
}
