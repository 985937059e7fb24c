package loader

import app.entity.PlayHistoryEntity
import com.vd.tebox.player.app.TheApplication
import io.reactivex.functions.Function

/**
 * Loads the latest play history, newest first, at most [limit] rows; no database gives an empty list.
 */
class HistoryLoader(private val limit: Int) : Function<Int, List<PlayHistoryEntity>> {
    override fun apply(input: Int): List<PlayHistoryEntity> {
        return TheApplication.AppAccess.getDatabase()?.getConfigDao()?.findPagedRecent(limit) ?: emptyList()
    }
}
