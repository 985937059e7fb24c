package mapper

import app.dao.UserChannelDao
import app.entity.UserChannelEntity
import io.reactivex.functions.Function

/**
 * Reads the followed and visited channels, subscribed first, then the most recent.
 */
object ObservableMapper : Function<UserChannelDao, List<UserChannelEntity>> {
    override fun apply(dao: UserChannelDao): List<UserChannelEntity> = dao.findOrderedChannels()
}
