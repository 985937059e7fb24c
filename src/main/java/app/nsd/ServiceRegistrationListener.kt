/*
 * Handles the NsdManager registration callbacks for one service. It drops the entry from
 * NsdServiceRegistry when registration fails, or when the service name the system reports differs
 * from registryKey, as when NsdManager renames a service on a conflict. Both paths unregister by
 * expectedName, and the unregistration callbacks do nothing.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class ServiceRegistrationListener(
    val registryKey: String,
    val expectedName: String
) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        NsdServiceRegistry.unregister(expectedName)
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}
    override fun onServiceRegistered(info: NsdServiceInfo) {
        // unregister when the registered name differs from the requested one
        if (registryKey != info.serviceName) {
            NsdServiceRegistry.unregister(expectedName)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {}
}
