package likequery

import app.entity.VideoMgrRecordEntity
import com.vd.tebox.player.app.TheApplication
import io.reactivex.functions.Function

/**
 * Reads the liked records that are not in the vault, most recently updated first.
 */
object LikedRecordQuery : Function<String, List<VideoMgrRecordEntity>> {
    override fun apply(input: String): List<VideoMgrRecordEntity> {
        return TheApplication.AppAccess.getDatabase()?.getSessionDao()?.findLikedPublic() ?: emptyList()
    }
}
