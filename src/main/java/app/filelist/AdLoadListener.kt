/*
 * When an ad finishes loading, logs it if a flag is set and asks the holder's current callback to
 * re-render the native list.
 */
package app.filelist

import android.util.Log
import app.ads.AdRequestInfo
import app.ads4.AdProvider

class AdLoadListener(
    private val holder: CallbackHolder
) : app.core.u464_2() {
    override fun 㟯(ad: AdProvider, au: AdRequestInfo) {
        super.㟯(ad, au)
        if (com.facebook.internal.u37d3_2.ᓕ)
            Log.i("network_disk", "adapter load ad succes")
        holder.callback?.renderNativeList()
    }
}
