package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.link.ToastHelper
import com.vd.tebox.player.app.act.ImageDetailActivity
import iplayer.link.mdisk.terabox.com.R

    /**
     * On failure a toast is shown and the image view keeps its content. On success the bitmap
     * replaces it.
     */
    class ImageDetailTarget(private val activity: ImageDetailActivity) : u3d13.u2c08_2<Bitmap>() {
        override fun 㒗(errorDrawable: Drawable?) {
            ToastHelper.showError(R.string.t_img_load_failed)
        }

        override fun 䇄(resource: Bitmap?) {
            activity.getBinding().imageView.setImageBitmap(resource)
        }
    }
