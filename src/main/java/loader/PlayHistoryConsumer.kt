package loader

import app.entity.PlayHistoryEntity
import io.reactivex.functions.Consumer

/**
 * Hands a loaded history list to the screen's handler.
 */
class PlayHistoryConsumer(private val handler: (List<PlayHistoryEntity>) -> Unit) : Consumer<List<PlayHistoryEntity>> {
    override fun accept(items: List<PlayHistoryEntity>) {
        handler(items)
    }
}
