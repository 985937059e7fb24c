// Stand-in for an internal of the AppLovin SDK (a MAX error).
package com.applovin.impl.mediation

open class MaxErrorImpl
