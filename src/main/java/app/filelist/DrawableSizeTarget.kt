/*
 * A Glide target that copies a loaded drawable's intrinsic width and height onto the item instead
 * of displaying it.
 */
package app.filelist

import android.graphics.drawable.Drawable
import app.api.ChannelVideoItem
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ItemSizeTarget(private val item: ChannelVideoItem) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A drawable without an intrinsic size reports -1, which is stored unchanged.
        item.setWidth(resource.getIntrinsicWidth())
        item.setHeight(resource.getIntrinsicHeight())
    }
}
