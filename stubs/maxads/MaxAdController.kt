// Stand-in for an ad SDK's AppLovin MAX controller (its revenue listener).
package maxads

import adrevenue.AdRevenue

open class MaxAdController {
    @JvmField var revenueListener: AdRevenue.Listener? = null
}
