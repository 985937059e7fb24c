// Stand-in for an internal of the AppLovin SDK (the static members are the bodies of its tasks).
package com.applovin.impl.mediation.d

import com.applovin.impl.mediation.MaxErrorImpl

open class e {
    companion object {
        @JvmStatic fun 䇄(x: e) {}
        @JvmStatic fun ረ(x: e?, error: MaxErrorImpl?) {}
    }
}
