// Stand-in for an internal of the AppLovin SDK's privacy flow (its flow listener; the static members are the bodies of its callbacks).
package com.applovin.impl.privacy.a

open class c {
    fun interface a {
        fun onFlowCompleted(result: com.applovin.impl.privacy.a.a)
    }

    companion object {
        @JvmStatic fun ϥ(x: c?, listener: a?, result: com.applovin.impl.privacy.a.a) {}
        @JvmStatic fun ረ(x: c, result: com.applovin.impl.privacy.a.a) {}
        @JvmStatic fun Ⰸ(x: c, activity: android.app.Activity) {}
    }
}
