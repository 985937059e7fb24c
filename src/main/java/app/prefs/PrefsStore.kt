/*
 * Wraps one named SharedPreferences file behind PrefsAccess and adds string-set access. Getters
 * read straight from the file. Each setter opens an editor, writes one key and calls apply, so
 * later reads see the value at once while the disk write happens in the background. The companion
 * holds the two shared instances that PrefDelegate reads from.
 */
package app.prefs

import android.content.Context

class PrefsStore(
    ctx: Context,
    val fileName: String?
) : PrefsAccess {

    /**
     * The file is opened on first use, so building a store does no I/O; the lambda keeps ctx until
     * then.
     */
    private val prefs = lazy {
        ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.value.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        prefs.value.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        prefs.value.getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String): String? =
        prefs.value.getString(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        prefs.value.edit().putBoolean(key, value).apply()
    }

    override fun putInt(key: String, value: Int) {
        prefs.value.edit().putInt(key, value).apply()
    }

    override fun putLong(key: String, value: Long) {
        prefs.value.edit().putLong(key, value).apply()
    }

    override fun putString(key: String, value: String) {
        prefs.value.edit().putString(key, value).apply()
    }

    fun getStringSet(key: String?, defaultValue: Set<String>?): Set<String>? =
        prefs.value.getStringSet(key, defaultValue)

    fun putStringSet(key: String?, value: Set<String>) {
        prefs.value.edit().putStringSet(key, value).apply()
    }

    companion object {
        /**
         * Both start null and must be assigned before PrefDelegate can return anything but
         * defaults.
         */
        var defaultStore: PrefsStore? = null
        var altStore: PrefsStore? = null
    }
}
