package app.channel

import android.graphics.drawable.Drawable
import listener.ResourceListener

/**
 * Reduces load results to a Boolean; the Drawable is never passed on.
 */
class DrawableTarget(callback: ((Boolean) -> Unit)?) : ResourceListener<Drawable> {

    private val callback = callback

    override fun onFailed() {
        callback?.invoke(false)
    }

    override fun onReady(resource: Drawable) {
        callback?.invoke(true)
    }
}
