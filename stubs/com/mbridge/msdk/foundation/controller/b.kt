// Stand-in for an internal of the Mintegral (mbridge) SDK (its SDK controller: context and app id).
package com.mbridge.msdk.foundation.controller

import android.content.Context

open class b {
    open fun g(): Context? = null

    open fun h(): String? = null

    companion object {
        private val instance = b()

        @JvmStatic fun d(): b = instance
    }
}
