// Stand-in for an ad SDK's AppLovin MAX adapter (its revenue listener).
package maxads

import revenue.AdRevenue

open class MaxAdWrapper {
    @JvmField var revenueListener: AdRevenue.Listener? = null
}
