package app.util

import android.util.Log
import app.link.VideoBucketSet
import app.link.VideoItem
import io.reactivex.functions.Consumer

/**
 * Screen metrics, filled in by the application at start.
 */
object DisplayUtil {
    @JvmField
    var widthPixels: Int = 0
    @JvmField
    var heightPixels: Int = 0
    @JvmField
    var density: Float = 1f
    @JvmField
    var densityDpi: Int = 0

    /**
     * Error handler for streams whose failures are only logged.
     */
    @JvmField
    val errorConsumer: Consumer<Throwable> = Consumer { Log.w("network_disk", it) }

    /**
     * The device's videos as the home tab scanned them (CacheHolder fills these); a callback
     * parked while the scan runs gets them when it ends.
     */
    @JvmField
    var isLoaded = false
    @JvmField
    var isLoading = false
    @JvmField
    var bucketSets: MutableList<VideoBucketSet>? = null
    @JvmField
    var videoList: MutableList<VideoItem>? = null
    @JvmField
    var pendingCallback: ((MutableList<VideoBucketSet>, MutableList<VideoItem>) -> Unit)? = null

    /**
     * Cleared when the home tab stops.
     */
    @JvmField
    var visible = false
}
