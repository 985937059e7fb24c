/*
 * Common contract for an ad: load it for a request, check readiness, show it in a container,
 * attach paid and event listeners, and read its AdInfo.
 */
package app.ads4

import android.content.Context
import android.view.ViewGroup
import app.ads.info.AdInfo
import app.ads.AdRequestInfo
import app.ads.listener.AdEventListener
import app.ads.listener.PaidEventListener

interface AdProvider {
    fun load(context: Context, au: AdRequestInfo)
    fun isReady(): Boolean
    fun show(context: Context, container: ViewGroup)
    fun setPaidListener(listener: PaidEventListener?)
    fun setCloseListener(listener: AdEventListener?)
    fun getAdValue(): AdInfo?
}
