/*
 * Runs as a one-argument function on the image load flag: true loads the media file's path as a
 * bitmap through Glide into an ImageDetailTarget for the activity, and false shows the
 * image-load-failed toast, logging first only when u37d3_2.ᓕ is true.
 */
package app.ui

import android.util.Log
import app.link.ToastHelper
import com.bumptech.glide.Glide
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.act.ImageDetailActivity
import iplayer.link.mdisk.terabox.com.R
import kotlin.jvm.internal.Lambda

/**
 * 图片详情页的图片加载结果回调
 */
class GestureHelper (
    val owner: ImageDetailActivity, val mediaFileItem: MediaFileItem
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {
        if (loaded) {
            val str = mediaFileItem.path
            val requestBuilder = Glide.with(owner)
                .asBitmap()
                .load(str)

            requestBuilder.into(ImageDetailTarget(owner))

        } else {
            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "load failed")
            }
            ToastHelper.showError(R.string.t_img_load_failed)
        }
    }
}
