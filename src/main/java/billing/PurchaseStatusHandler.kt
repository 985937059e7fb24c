/*
 * Only an active session updates the stored VIP deadline and notifies; vipEnable is never changed,
 * and null or inactive sessions do nothing.
 */
package billing

import app.api.DeviceSession
import app.prefs.AppPrefs

object PurchaseStatusHandler : Function1<DeviceSession?, Unit> {

    override fun invoke(session: DeviceSession?) {
        session?.takeIf { it.isActive }?.let { activeSession ->
            AppPrefs.vipDeadline = activeSession.expiresDateMs
            PurchaseHelper.notifyVipChanged()
        }
    }
}
