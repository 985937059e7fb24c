// Stand-in for an internal of the Chartboost SDK (the static member is the body of its start callback).
package com.chartboost.sdk.impl

import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError

object u9 {
    @JvmStatic fun a(callback: StartCallback, error: StartError) {}
}
