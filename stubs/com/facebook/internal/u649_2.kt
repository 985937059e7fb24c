// Stand-in for an internal of the Facebook SDK (an app's fetched settings).
package com.facebook.internal

open class u649_2 {
    @JvmField var 㓡: String? = null
    @JvmField var ক: String? = null
}
