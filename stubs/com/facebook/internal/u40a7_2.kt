// Stand-in for an internal of the Facebook SDK (a listener with no members the app calls).
package com.facebook.internal

open class u40a7_2 {
    interface u41c4
}
