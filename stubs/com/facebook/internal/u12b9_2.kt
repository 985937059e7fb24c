// Stand-in for an internal of the Facebook SDK (its logger).
package com.facebook.internal

import core.LogCategory

open class u12b9_2 {
    object u41c4 {
        @JvmStatic fun 䇄(category: LogCategory, tag: String, message: String) {}
    }
}
