// Stand-in for an internal of the Google Mobile Ads SDK (not served): its logger.
package com.google.android.gms.internal.ads

object zzez {
    @JvmStatic fun zzf(tag: String, message: String) {}
}
