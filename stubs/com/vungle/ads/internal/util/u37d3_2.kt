// Stand-in for an internal of the Vungle SDK (its object-input-stream provider).
package com.vungle.ads.internal.util

import java.io.InputStream
import java.io.ObjectInputStream

open class u37d3_2 {
    fun interface u41c4 {
        fun provideObjectInputStream(`in`: InputStream?): ObjectInputStream
    }

    companion object {
        @JvmStatic fun 䇄(`in`: InputStream?): ObjectInputStream = ObjectInputStream(`in`)
    }
}
