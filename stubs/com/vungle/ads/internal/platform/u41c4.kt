// Stand-in for an internal of the Vungle SDK (its platform info; the static members are the bodies of its app-set-id callbacks).
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

open class u41c4 {
    companion object {
        @JvmStatic fun ረ(x: u41c4?, info: AppSetIdInfo?) {}
        @JvmStatic fun 䇄(x: u41c4, consumer: Any?) {}
    }
}
