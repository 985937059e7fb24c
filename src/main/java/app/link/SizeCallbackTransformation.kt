/*
 * Center-crop transformation that first reports the source bitmap's width and height to an
 * optional callback, then crops as usual. The callback therefore sees the uncropped size.
 */
package app.link

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class SizeCallbackTransformation(val callback: ((width: Int, height: Int) -> Unit)?) :
    CenterCrop() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        callback?.invoke(toTransform.width, toTransform.height)
        return super.transform(pool, toTransform, outWidth, outHeight)
    }
}
