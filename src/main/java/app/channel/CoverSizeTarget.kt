package app.channel

import android.graphics.drawable.Drawable
import app.api.ChannelVideoItem
import app.glide.ResourceTarget

class CoverSizeTarget(private val item: ChannelVideoItem) : ResourceTarget<Drawable>() {
    /**
     * Intrinsic sizes are -1 for drawables without one, which keeps the adapter's ≤ 0 check true.
     */
    override fun onResourceReady(resource: Drawable) {
        item.width = resource.intrinsicWidth
        item.height = resource.intrinsicHeight
    }
}
