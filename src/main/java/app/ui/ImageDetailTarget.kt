/*
 * Glide target for the full-size image in ImageDetailActivity: a loaded bitmap goes into the
 * binding's photoView, and a failed load shows an error toast instead.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.link.ToastHelper
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.vd.tebox.player.app.act.ImageDetailActivity
import iplayer.link.mdisk.terabox.com.R

    class ImageDetailTarget(private val activity: ImageDetailActivity) : SimpleTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            ToastHelper.showError(R.string.t_img_load_failed)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.binding.photoView.setImageBitmap(resource)
        }
    }
