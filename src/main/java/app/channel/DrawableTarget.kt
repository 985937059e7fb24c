/*
 * Glide request listener that reports to an optional callback: true when the image is ready and
 * false when loading fails. Both methods return false, so Glide still updates the target with the
 * resource or with its error handling.
 */
package app.channel

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableTarget(callback: ((Boolean) -> Unit)?) : RequestListener<Drawable> {

    private val callback = callback

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        callback?.invoke(false)
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        callback?.invoke(true)
        return false
    }
}
