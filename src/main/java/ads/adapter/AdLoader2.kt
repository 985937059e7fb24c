/*
 * Defines the shared contract for full-screen ad loaders: load from a request, attach ad and
 * paid-event listeners, check readiness, show, and read response info.
 */
package ads.adapter

import android.app.Activity
import android.content.Context
import app.ads.AdRequestInfo
import app.ads.listener.FullAdListener
import app.ads.listener.PaidEventListener
import app.ads.info.AdInfo

interface AdLoader2 {
    fun load(context: Context, request: AdRequestInfo)
    fun setAdListener(listener: FullAdListener)
    fun setPaidListener(listener: PaidEventListener)
    fun isReady(): Boolean
    fun show(activity: Activity)
    fun getResponseInfo(): AdInfo?
}
