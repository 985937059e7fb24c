package setup

import com.vd.tebox.player.app.AppStartup
import io.reactivex.functions.Consumer

/**
 * Each tick on the main thread checks again whether startup may run: its prefs can be set after
 * the process started.
 */
class PollConsumer : Consumer<Long> {
    override fun accept(tick: Long) {
        AppStartup.initOnMainThread()
    }

    companion object {
        @JvmField
        val INSTANCE = PollConsumer()
    }
}
