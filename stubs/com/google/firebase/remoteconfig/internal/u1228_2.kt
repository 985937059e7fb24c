// Stand-in for an internal of Firebase Remote Config (its fetch handler and fetch metadata).
package com.google.firebase.remoteconfig.internal

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task

open class u1228_2(@JvmField val ῇ: Metadata) {
    open fun ረ(minimumIntervalSeconds: Long, task: Task<Any?>, customHeaders: Map<String, String>): Any? = null

    open class Metadata(@JvmField val 䇄: SharedPreferences) {
        @JvmField val ረ = Any()

        open fun 㒗() {}

        open fun Ⰸ() {}
    }

    /** A fetch response. */
    open class u41c4

    companion object {
        @JvmField val ѷ = intArrayOf(429, 502, 503, 504)
    }
}
