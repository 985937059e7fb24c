// Stand-in for an ad SDK's AdMob adapter (its revenue listener).
package admob

import revenue.AdRevenue

open class AdMobAd {
    @JvmField var revenueListener: AdRevenue.Listener? = null
}
