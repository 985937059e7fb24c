// Stand-in for an SDK's logger.
package util

import android.util.Log

object Logger {
    @JvmStatic fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
