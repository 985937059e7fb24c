package setup

import com.vd.tebox.player.app.TheApplication
import java.util.concurrent.Callable

/**
 * Kind 0 opens the database off the main thread, so the first screen does not build it.
 */
class StartupTask(val kind: Int) : Callable<Any> {
    override fun call(): Any {
        return TheApplication.AppAccess.getDatabase() ?: Unit
    }
}
