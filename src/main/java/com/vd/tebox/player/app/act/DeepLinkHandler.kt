/*
 * Handles the result of a Firebase pending dynamic link lookup. On success it reads the link URL,
 * takes its link_id query parameter and checks the scionData extras for a first-open marker, then
 * passes both to SplashActivity.recordDeepLinkOpen. On failure it only logs the error message.
 */
package com.vd.tebox.player.app.act

import android.os.Bundle
import android.util.Log
import app.link.FileUtils
import com.facebook.internal.u37d3_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DeepLinkHandler : OnSuccessListener<PendingDynamicLinkData?>, OnFailureListener {
    override fun onFailure(error: Exception) {
        if (u37d3_2.ᓕ) {
            Log.e("network_disk", "firebase link error ${error.message}")
        }
    }

    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // A null result or link gives "", which skips recording entirely.
        val deepLinkAppName: String =
            if (pendingDynamicLinkData != null) pendingDynamicLinkData.link?.toString() ?: ""
            else ""
        if (u37d3_2.ᓕ) {
            Log.e("network_disk", "deeplink -> $deepLinkAppName")
        }

        if (deepLinkAppName.isNotEmpty()) {
            //解析link_id
            val linkId = FileUtils.getQueryParam(deepLinkAppName, "link_id")

            var isFirstOpen = false
            // Missing extensions fall back to an empty Bundle, so isFirstOpen stays false when
            // there are no extras.
            val deepLinkData =
                if (pendingDynamicLinkData != null) (pendingDynamicLinkData.extensions
                    ?: Bundle()) else null
            if (deepLinkData != null) {
                try {
                    val scionData = deepLinkData.getBundle("scionData")
                    // Only the presence of the key matters, not its value. A missing scionData
                    // bundle gives null, which is not equal to true.
                    isFirstOpen = scionData?.containsKey("dynamic_link_first_open") == true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SplashActivity.recordDeepLinkOpen(linkId, isFirstOpen)
        }
    }
}
