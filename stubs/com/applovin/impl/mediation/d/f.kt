// Stand-in for an internal of the AppLovin SDK (the static member is the body of one of its tasks).
package com.applovin.impl.mediation.d

import com.applovin.impl.mediation.MaxErrorImpl

open class f {
    companion object {
        @JvmStatic fun ረ(x: f, error: MaxErrorImpl) {}
    }
}
