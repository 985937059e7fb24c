package loader

import app.entity.PlayHistoryEntity
import io.reactivex.functions.Consumer

/**
 * A failed history load shows as an empty list.
 */
class PlayHistoryErrorConsumer(private val handler: (List<PlayHistoryEntity>) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        handler(emptyList())
    }
}
