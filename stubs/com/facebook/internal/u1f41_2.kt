// Stand-in for an internal of the Facebook SDK (its app-settings query).
package com.facebook.internal

object u1f41_2 {
    /** The cached settings of the app (an application id or context); none here. */
    @JvmStatic fun Ⰸ(app: Any?, forceRequest: Boolean): u649_2? = null
}
