// Stand-in for AppLovin MAX's Google adapter (its logger).
package com.applovin.mediation.adapters

open class GoogleMediationAdapter {
    open fun log(message: String) {}
}
