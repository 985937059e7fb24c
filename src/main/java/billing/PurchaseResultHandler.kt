/*
 * Applies a device session to the stored VIP state. Null is ignored; an active session stores its
 * expiry and enables VIP, and any other session disables it before listeners are notified.
 */
package billing

import app.api.DeviceSession
import app.prefs.AppPrefs

class PurchaseResultHandler(
    val resultCallback: ProductFetcher
) : Function1<DeviceSession?, Unit> {

    override fun invoke(session: DeviceSession?) {
        when {
            session == null -> {
                return
            }
            session.isActive -> {
                AppPrefs.vipDeadline = session.expiresDateMs
                AppPrefs.vipEnable = true
            }
            else -> {
                AppPrefs.vipEnable = false
            }
        }

        PurchaseHelper.notifyVipChanged()
    }
}
