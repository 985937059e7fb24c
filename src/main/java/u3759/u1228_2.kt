package u3759

import app.entity.PlayHistoryEntity
import app.home.ListObserver
import io.reactivex.functions.Consumer

/**
 * Merged lambda: hands a loaded history list to the strip's observer.
 */
class u1228_2<T>(val target: Any) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as ListObserver).invoke(value as List<PlayHistoryEntity>)
    }
}
