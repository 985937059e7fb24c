// Stand-in for an internal of the InMobi SDK (the static member is the body of its app-set-id callback).
package com.inmobi.media

import com.google.android.gms.appset.AppSetIdInfo

open class s0 {
    companion object {
        @JvmStatic fun a(info: AppSetIdInfo) {}
    }
}
