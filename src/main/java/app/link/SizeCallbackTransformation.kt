package app.link

import android.graphics.Bitmap
import image.CenterCropTransform

class SizeCallbackTransformation(val callback: ((width: Int, height: Int) -> Unit)?) :
    CenterCropTransform() {
    override fun transform(
        pool: bitmaps.BitmapReusePool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Reports the source bitmap's size before cropping, not the requested outWidth by
        // outHeight.
        callback?.invoke(toTransform.width, toTransform.height)
        return super.transform(pool, toTransform, outWidth, outHeight)
    }
}
