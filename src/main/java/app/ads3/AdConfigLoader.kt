package app.ads3

import app.prefs.AppPrefs
import app.usersync.ValueCallback
import com.google.gson.Gson

/**
 * The ad config in use. The remote config listener sets it; until then it is read from the copy
 * the listener stored in the prefs on an earlier run.
 */
object AdConfigLoader {
    @JvmField
    var config: AdConfig? = null

    fun load() {
        val json = AppPrefs.adRemoteConfig
        if (json.isEmpty()) return
        try {
            config = Gson().fromJson(json, AdConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchConfig(callback: ValueCallback<AdConfig?>) {
        load()
        callback.accept(config)
    }
}
