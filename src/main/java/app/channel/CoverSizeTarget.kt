/*
 * A Glide target that shows nothing; when the drawable loads, it copies the drawable's intrinsic
 * size into the video item.
 */
package app.channel

import android.graphics.drawable.Drawable
import app.api.ChannelVideoItem
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CoverSizeTarget(private val item: ChannelVideoItem) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A drawable with no intrinsic size gives -1, which keeps the adapter's ≤0 check true, so
        // the next bind loads again.
        item.width = resource.intrinsicWidth
        item.height = resource.intrinsicHeight
    }
}
