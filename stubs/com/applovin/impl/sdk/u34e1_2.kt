// Stand-in for an SDK task that a feature-manager callback of the merged-lambda classes queues.
package com.applovin.impl.sdk

open class u34e1_2(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}
