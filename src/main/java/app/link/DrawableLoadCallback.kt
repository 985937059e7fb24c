/*
 * Glide listener that reduces a drawable load to a success flag passed to the optional callback.
 * Both methods return false, so Glide still carries out its normal handling of the result or the
 * failure on the target.
 */
package app.link

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableLoadCallback : RequestListener<Drawable> {
    var callback: ((Boolean) -> Unit)? = null
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        callback?.invoke(false)
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        callback?.invoke(true)
        return false
    }
}
