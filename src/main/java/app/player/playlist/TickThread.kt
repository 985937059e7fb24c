/*
 * Runs a loop that fires a tick every intervalMs until stopped is set. When postToMain is true,
 * each tick posts a runnable to the main looper; otherwise onTick runs directly on this thread.
 */
package app.player.playlist

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ui.PrivacySpaceSetPwdBinding as TickRunnable

class TickThread : Thread() {

    var intervalMs: Long = 1000L

    /**
     * Volatile, so a stop set from another thread is seen by the loop, which exits after at most
     * one more sleep.
     */
    @Volatile
    var stopped: Boolean = false

    var postToMain: Boolean = true

    var onTick: (() -> Unit)? = null

    val mainHandler: Lazy<Handler> = com.facebook.internal.u37d3_2.`䂧` { Handler(Looper.getMainLooper()) }

    override fun run() {
        // Each tick is either posted to the main thread or run directly on this thread
        while (!this.stopped) {
            if (this.postToMain) {
                mainHandler.value.post(TickRunnable(this, 6))
            } else {
                onTick?.invoke()
            }
            SystemClock.sleep(intervalMs)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
