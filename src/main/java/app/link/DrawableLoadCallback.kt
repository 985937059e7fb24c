package app.link

import android.graphics.drawable.Drawable
import loading.ResourceListener

/**
 * Reports the load outcome as true when ready and false on failure.
 */
class DrawableLoadCallback : ResourceListener<Drawable> {
    val callback: ((Boolean) -> Unit)? = null
    override fun onLoadFailed() {
        callback?.invoke(false)
    }

    override fun onResourceReady(resource: Drawable?) {
        callback?.invoke(true)
    }
}
