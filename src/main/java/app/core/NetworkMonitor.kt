/*
 * Holds the current connection type and reacts when it changes. The starting type is probed from
 * ConnectivityManager at construction, checking mobile before Wi-Fi. onNetworkChanged compares the
 * incoming type with the stored one, shows warning toasts and only then stores the new type. On
 * reconnection it also posts a task through the download queue's main-thread runner. On
 * disconnection it warns only when downloads are active or waiting.
 */
package app.core

import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import app.download.DownloadManager
import app.download.DownloadManager2 as DownloadTaskQueue
import app.link.NetworkMonitor.NetworkChangeListener
import app.link.NetworkType
import app.link.VideoToastHelper
import com.applovin.impl.sdk.u34e1_2
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication
import iplayer.link.mdisk.terabox.com.R

class NetworkMonitor(application: TheApplication) : NetworkChangeListener {

    // Mobile data wins over Wi-Fi when both are available
    var currentState: NetworkType = if (Build.VERSION.SDK_INT < 23) {
        // Below API 23 the legacy per-type NetworkInfo is used, where type 0 is mobile and type 1
        // is Wi-Fi.
        val manager = (application.getSystemService("connectivity") as ConnectivityManager)
        val networkInfo = manager.getNetworkInfo(0)
        val networkInfo1 = manager.getNetworkInfo(1)
        if (networkInfo == null || !networkInfo.isAvailable) {
            if (networkInfo1 == null || !networkInfo1.isAvailable) {
                NetworkType.NONE
            } else {
                NetworkType.WIFI
            }
        } else {
            NetworkType.MOBILE
        }
    } else when {
        // From API 23 only the active network's capabilities are read. Transport 0 is cellular.
        try {
            if (Build.VERSION.SDK_INT < 23) {
                (application.getSystemService("connectivity") as ConnectivityManager).getNetworkInfo(
                    0
                )?.isAvailable ?: false
            } else {
                (application.getSystemService("connectivity") as ConnectivityManager).let {
                    it.activeNetwork?.let { activeNetwork ->
                        it.getNetworkCapabilities(activeNetwork)?.let { networkCapabilities ->
                            networkCapabilities.hasTransport(0)
                        }
                    } ?: false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while probing mobile counts as not mobile, so the Wi-Fi check still runs.
            false
        } -> NetworkType.MOBILE
        // Transport 1 is Wi-Fi. Because only the active network is examined, a Wi-Fi link behind
        // an active cellular one is not reported.
        if (Build.VERSION.SDK_INT < 23) {
            val networkInfo =
                (application.getSystemService("connectivity") as ConnectivityManager).getNetworkInfo(
                    1
                )
            networkInfo?.isAvailable ?: false
        } else {
            (application.getSystemService("connectivity") as ConnectivityManager).let {
                it.activeNetwork?.let { activeNetwork ->
                    it.getNetworkCapabilities(activeNetwork)?.let { networkCapabilities ->
                        networkCapabilities.hasTransport(1)
                    }
                } ?: false
            }
        } -> NetworkType.WIFI
        else -> NetworkType.NONE
    }

    override fun onNetworkChanged(isConnected: Boolean, type: NetworkType) {
        val status = "network changed $isConnected  status ${type.label}"
        // Logging happens only when this flag is set.
        if (u37d3_2.ᓕ) {
            Log.e("network_disk", status)
        }
        if (isConnected) {
            val listeners = DownloadManager.listeners
            // Runs on every reconnection, before the type comparison below.
            DownloadTaskQueue.runOnMain(
                u34e1_2(5)
            )
            // currentState still holds the previous type here, because it is overwritten only at
            // the end of the method.
            val previous = currentState
            val i = previous.code
            val newCode = type.code
            val i2 = newCode
            // Warn when the connection has just switched to mobile data
            if (i != i2 && i2 == 0) {
                VideoToastHelper.showToastOutsideVideo(
                    R.string.t_wifi_change_mobile,
                    false
                )
            }
        } else {
            val listeners = DownloadManager.listeners
            val activeCount = DownloadTaskQueue.activeTasks.size
            // Counts active plus waiting tasks. For example, 0 active and 2 waiting gives 2, which
            // still shows the pause warning.
            val totalActive = activeCount + DownloadTaskQueue.waitingTasks.size
            if (totalActive > 0) {
                VideoToastHelper.showToastOutsideVideo(
                    R.string.t_network_err_pause_download,
                    true
                )
            }
        }
        // Stored on both branches so the next change is compared against this type.
        currentState = type
    }
}
