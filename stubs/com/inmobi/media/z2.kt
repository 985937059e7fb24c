// Stand-in for an internal of the InMobi SDK (an error listener).
package com.inmobi.media

fun interface z2 {
    fun a(error: z1)

    companion object {
        @JvmStatic fun b(error: z1) {}
    }
}
