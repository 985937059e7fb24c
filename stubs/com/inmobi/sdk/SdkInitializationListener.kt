// Stand-in for the InMobi SDK's init listener.
package com.inmobi.sdk

fun interface SdkInitializationListener {
    fun onInitializationComplete(error: Error?)
}
