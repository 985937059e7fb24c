/*
 * Glide request listener that makes the given view visible when an image resource arrives. Both
 * callbacks return false, so Glide still delivers the result or the error to the target as usual.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

    // 图片加载完成后显示给定的视图
    class VisibleOnLoadTarget(view: ImageView) : RequestListener<Drawable> {
        /**
         * Since onLoadFailed does nothing, only onResourceReady changes the view.
         */
        private val view: View = view

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            view.visibility = View.VISIBLE
            return false
        }
    }
