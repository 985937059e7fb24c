// Stand-in for an internal of the InMobi SDK (an ad controller; the static members are its ad tag and task bodies).
package com.inmobi.ads.controllers

import java.lang.ref.WeakReference
import org.json.JSONObject

open class a {
    object k {
        @JvmStatic fun b(x: a?, ref: WeakReference<*>?) {}
    }

    companion object {
        @JvmStatic fun l(): String = "InMobi"
        @JvmStatic fun d(x: a) {}
        @JvmStatic fun a(x: a, json: JSONObject?) {}
    }
}
