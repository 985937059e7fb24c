// Stand-in for an ad SDK's AdMob presenter (the listener its paid events go to).
package ads

import revenue.AdRevenue

open class GoogleAdPresenter {
    @JvmField var revenueListener: AdRevenue.Listener? = null
}
