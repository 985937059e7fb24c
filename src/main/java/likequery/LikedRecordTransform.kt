package likequery

import app.entity.VideoMgrRecordEntity
import io.reactivex.functions.Function

/**
 * Turns the DAO's rows into the plain list the likes adapter takes.
 */
object LikedRecordTransform : Function<List<VideoMgrRecordEntity>, List<VideoMgrRecordEntity>> {
    override fun apply(records: List<VideoMgrRecordEntity>): List<VideoMgrRecordEntity> {
        return ArrayList(records)
    }
}
