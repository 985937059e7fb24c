package app.download2

import android.graphics.drawable.Drawable
import app.entity.DownloadRecordEntity
import image.ResourceTarget

/**
 * 图片加载回调目标，记录图片的固有尺寸。
 */
class ThumbnailTarget(val item: DownloadRecordEntity) : ResourceTarget<Drawable>() {
    /**
     * Stores the drawable's intrinsic size on the record. Either value is -1 when the drawable has
     * none.
     */
    override fun onResourceReady(resource: Drawable) {
        item.width = resource.intrinsicWidth
        item.height = resource.intrinsicHeight
    }
}
