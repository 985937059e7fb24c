// Stand-in for an internal of the Facebook SDK (its user-data store).
package com.facebook.appevents

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean

open class u4387_2 {
    fun interface Initializer {
        fun 䇄()
    }

    companion object {
        @JvmField val 㾉 = AtomicBoolean(false)
        @JvmField var 䇄 = Initializer { 㾉.set(true) }
        @JvmField val Ⰸ: MutableMap<String, String> = HashMap()
        @JvmField val ረ = "UserDataStore"
        @JvmStatic lateinit var ϥ: SharedPreferences
    }
}
