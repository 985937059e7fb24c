// Stand-in for Crashlytics' logger.
package logging

import android.util.Log

open class CrashLogger {
    fun debug(msg: String) {
        Log.d("FirebaseCrashlytics", msg)
    }

    fun warn(msg: String, t: Throwable?) {
        Log.w("FirebaseCrashlytics", msg, t)
    }

    companion object {
        @JvmField val instance = CrashLogger()
    }
}
