package app.ads4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView

interface NativeAdRenderer {

    fun getAdType(): Int

    val layoutId: Int

    // Ids of the asset views in that layout; 0 for a media container means it has none.
    val titleViewId: Int
    val bodyViewId: Int
    val iconViewId: Int
    val callToActionViewId: Int
    val mediaViewId: Int

    /**
     * Builds the native ad's content view inside the given NativeAdView.
     */
    fun createView(context: Context, adView: NativeAdView): View

    fun resume()
    fun pause()
    fun destroy()
    fun attach(nativeAd: FrameLayout, parent: ViewGroup)
    fun release()
}
