/*
 * Turns connectivity broadcasts into calls on each registered listener, passing a connected flag
 * and a network type. On every broadcast, the receiver reads the Wi-Fi and mobile network states
 * and reports the same result to all listeners.
 */
package app.link

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import java.util.ArrayList

/**
 * 网络监听
 */
object NetworkMonitor {
    val listeners = ArrayList<NetworkChangeListener>()

    interface NetworkChangeListener {
        fun onNetworkChanged(connected: Boolean, type: NetworkType)
    }

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null) return
            try {
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val wifiConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected
                    ?: false
                val mobileConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected
                    ?: false
                // Wi-Fi takes precedence: when both are connected the type is WIFI. When neither
                // is connected, connected is false and the type is NONE.
                val type = if (wifiConnected) {
                    NetworkType.WIFI
                } else if (mobileConnected) {
                    NetworkType.MOBILE
                } else {
                    NetworkType.NONE
                }
                for (listener in listeners) {
                    listener.onNetworkChanged(wifiConnected || mobileConnected, type)
                }
            } catch (it: Exception) {
                it.printStackTrace()
            }
        }
    }
}
