/*
 * Keeps NSD registration listeners keyed by name. Unregistering one asks the system NsdManager to
 * drop it, tolerates an unknown listener, and then removes the entry.
 */
package app.nsd

import android.content.Context
import android.net.nsd.NsdManager
import java.util.HashMap
import core.AppContext

object NsdServiceRegistry {
    @JvmField
    val listeners = HashMap<String, NsdManager.RegistrationListener>()

    @JvmStatic
    fun unregister(name: String) {
        val l = listeners[name]
        if (l != null) {
            val manager = AppContext.get().getSystemService(Context.NSD_SERVICE) as NsdManager
            try {
                manager.unregisterService(l)
            } catch (_: IllegalArgumentException) {
                // the listener is not registered
            }
            // The entry is removed even when the manager rejected the listener, so a stale key
            // does not linger; an unknown name does nothing.
            listeners.remove(name)
        }
    }
}
