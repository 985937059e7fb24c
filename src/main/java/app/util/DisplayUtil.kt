package app.util

import android.util.Log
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
}
