package com.applovin.impl.sdk

import app.download.DownloadManager
import billing.PurchaseHelper

/**
 * Kind 3 connects the billing client at start, so purchases are synced without opening the
 * subscription screen. Kind 5 continues the unfinished downloads once the network is back.
 */
class u34e1_2(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> PurchaseHelper.manager.connect()
            5 -> DownloadManager.startDownload()
            // Kind 1 is a task of the Facebook SDK's feature manager, which has no work here.
            else -> {}
        }
    }
}
