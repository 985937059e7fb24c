// Stand-in for the InMobi SDK's unified-id service (the static members are the bodies of its tasks).
package com.inmobi.unifiedId

object InMobiUnifiedIdService {
    @JvmStatic fun a(data: InMobiUserDataModel) {}
    @JvmStatic fun b(callback: InMobiUnifiedIdInterface) {}
}
