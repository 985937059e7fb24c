// Stand-in for the Chartboost SDK's ad.
package com.chartboost.sdk.ads

open class Banner
