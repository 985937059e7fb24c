// Stand-in for an internal of the Chartboost SDK.
package com.chartboost.sdk.impl

open class y1
