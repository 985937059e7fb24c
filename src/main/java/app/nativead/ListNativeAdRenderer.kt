package app.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads4.NativeAdRenderer
import com.google.android.gms.ads.nativead.NativeAdView
import iplayer.link.mdisk.terabox.com.R

/**
 * Draws a native ad as a row of the channel and share lists (slot nativeList).
 */
open class ListNativeAdRenderer : NativeAdRenderer {
    override val layoutId = R.layout.item_native_ad
    override val titleViewId = R.id.tv_title
    override val bodyViewId = R.id.tv_body
    override val iconViewId = R.id.iv_icon
    override val callToActionViewId = R.id.call_btn
    override val mediaViewId = R.id.fl_ad_media

    override fun getAdType(): Int = 0

    override fun createView(context: Context, adView: NativeAdView): View =
        LayoutInflater.from(context).inflate(layoutId, adView, false)

    override fun attach(nativeAd: FrameLayout, parent: ViewGroup) {
        (nativeAd.parent as? ViewGroup)?.removeView(nativeAd)
        parent.removeAllViews()
        parent.addView(nativeAd)
    }

    override fun resume() {}
    override fun pause() {}
    override fun destroy() {}
    override fun release() {}
}
