// Stand-in for an ad SDK's AdMob loader (the listener its paid events go to).
package ads

import revenue.AdRevenue

open class GoogleAdLoader {
    @JvmField var revenueListener: AdRevenue.Listener? = null
}
