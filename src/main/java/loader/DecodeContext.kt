/*
 * Holds the image header parsers as a read-only List, together with the pool, the MediaCache and
 * the ContentResolver used for decoding.
 */
package loader

import android.content.ContentResolver
import cache.MediaCache
import com.bumptech.glide.load.ImageHeaderParser
import app.core.u464_2

class DecodeContext(
    parsers: ArrayList<ImageHeaderParser>,
    val pool: GestureHelper,
    val arrayPool: MediaCache,
    val permissions: ContentResolver
) {
    val parsers: List<ImageHeaderParser> = parsers

    companion object {
        /**
         * This runs once when the DecodeContext class is initialized and constructs a u464_2.
         */
        init {
            u464_2()
        }
    }
}
