// Stand-in for an ad SDK's AdMob controller (its revenue listener).
package admobads

import adrevenue.AdRevenue

open class AdMobAdController {
    @JvmField var revenueListener: AdRevenue.Listener? = null
}
