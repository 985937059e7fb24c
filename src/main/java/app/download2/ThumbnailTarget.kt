/*
 * Glide target that only copies the loaded drawable's intrinsic width and height onto the record;
 * this target does not display the image.
 */
package app.download2

import android.graphics.drawable.Drawable
import app.entity.DownloadRecordEntity
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 图片加载回调目标，记录图片的固有尺寸。
 */
class ThumbnailTarget(val item: DownloadRecordEntity) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        item.width = resource.intrinsicWidth
        item.height = resource.intrinsicHeight
    }
}
