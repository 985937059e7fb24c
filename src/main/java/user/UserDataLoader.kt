package user

import app.usersync.OpeAccountUploader
import java.util.concurrent.Callable

/**
 * Kind 0 reads the accounts the last upload saved, one JSON object a string.
 */
class UserDataLoader(val kind: Int) : Callable<Set<String>> {
    override fun call(): Set<String> = OpeAccountUploader.store.getStringSet("ope_account", null) ?: emptySet()
}
