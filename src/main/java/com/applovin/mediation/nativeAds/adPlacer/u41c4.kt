package com.applovin.mediation.nativeAds.adPlacer

import com.vd.tebox.player.app.MainActivity

/**
 * Kind 1 shows a download count on MainActivity's badge; it runs on the UI thread.
 */
class u41c4(val target: Any, val value: Int, val kind: Int) : Runnable {
    override fun run() {
        (target as MainActivity).updateDownloadBadge(value)
    }
}
