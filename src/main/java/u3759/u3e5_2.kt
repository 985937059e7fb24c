package u3759

import app.home.ListObserver
import io.reactivex.functions.Consumer

/**
 * Merged lambda: a failed history load shows as an empty list, which hides the strip.
 */
class u3e5_2<T>(val target: Any) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (target as ListObserver).invoke(emptyList())
    }
}
