package user

import app.usersync.UserLabelStore
import java.util.concurrent.Callable

/**
 * Reads the labels UserLabelStore.saveLabels wrote, one JSON object a string.
 */
class UserLabelLoader : Callable<Set<String>> {
    override fun call(): Set<String> = UserLabelStore.store.getStringSet("user_labels", null) ?: emptySet()
}
