/*
 * Binds a property to one stored value under key, read and written through whichever shared
 * PrefsStore userAltStore selects; if that store is unset, reads yield defaultValue and writes are
 * dropped.
 */
package app.prefs

import kotlin.reflect.KProperty

class PrefDelegate<T>(val key: String, val defaultValue: T) {
    // Selects PrefsStore.altStore instead of PrefsStore.defaultStore
    var userAltStore = false

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val store = (if (userAltStore) PrefsStore.altStore else PrefsStore.defaultStore)
            ?: return defaultValue

        // The branch follows defaultValue's runtime type, so a default of 0 reads through getInt
        // while 0L reads through getLong.
        @Suppress("UNCHECKED_CAST")
        return when (defaultValue) {
            is String -> store.getString(key, defaultValue)
            is Boolean -> store.getBoolean(key, defaultValue)
            is Long -> store.getLong(key, defaultValue)
            is Int -> store.getInt(key, defaultValue)
            else -> defaultValue
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val store = (if (userAltStore) PrefsStore.altStore else PrefsStore.defaultStore)
            ?: return

        // A value of any other type matches no branch and is not stored.
        when (value) {
            is String -> store.putString(key, value)
            is Boolean -> store.putBoolean(key, value)
            is Long -> store.putLong(key, value)
            is Int -> store.putInt(key, value)
        }
    }
}
