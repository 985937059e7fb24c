// Stand-in for an internal of the Facebook SDK (its SDK-initialized check).
package com.facebook.internal

object u37ef_2 {
    @JvmStatic fun 㟓() {}
}
