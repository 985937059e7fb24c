package com.applovin.impl.sdk

import billing.PurchaseHelper

/**
 * Kind 3 connects the billing client at start, so purchases are synced without opening the
 * subscription screen.
 */
class u34e1_2(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> PurchaseHelper.manager.connect()
            // Kind 1 is a task of the Facebook SDK's feature manager, which has no work here.
            else -> {}
        }
    }
}
