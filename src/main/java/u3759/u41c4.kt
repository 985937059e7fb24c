package u3759

import com.vd.tebox.player.app.TheApplication
import io.reactivex.functions.Function

/**
 * Merged lambda, a map step chosen by [kind].
 *
 * kind 12: the latest play history (type 0), at most as many rows as the input number.
 */
class u41c4<T>(val kind: Int) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        return TheApplication.AppAccess.getDatabase()!!.getConfigDao().findPagedRecent(input as Int)
    }
}
