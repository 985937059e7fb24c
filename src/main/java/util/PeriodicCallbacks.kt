package util

import app.prefs.AppPrefs
import billing.PurchaseHelper
import io.reactivex.functions.Consumer

object PeriodicCallbacks {
    /**
     * VIP ends when its time has run out.
     */
    @JvmField
    val onTick = Consumer<Boolean> { expired ->
        if (expired) {
            AppPrefs.vipEnable = false
            PurchaseHelper.notifyVipChanged()
        }
    }
}
