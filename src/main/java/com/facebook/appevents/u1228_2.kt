package com.facebook.appevents

import app.link.DefaultText
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.TheApplication

/**
 * Kind 5 runs the work that waited for startup; kind 7 reads the advertising id, a blocking
 * call, so it runs on its own thread. Without Play services the id stays empty.
 */
class u1228_2(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> AppStartup.pendingInit?.invoke()
            7 -> {
                val context = TheApplication.instance ?: return
                try {
                    DefaultText.emptyText = AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
