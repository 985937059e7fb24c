package app.filelist

import android.graphics.drawable.Drawable
import app.api.ChannelVideoItem
import image.ResourceTarget

class DrawableSizeTarget(private val item: ChannelVideoItem) : ResourceTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable) {
        // Copies the drawable's intrinsic size onto the item once it has loaded.
        item.setWidth(resource.getIntrinsicWidth())
        item.setHeight(resource.getIntrinsicHeight())
    }
}
