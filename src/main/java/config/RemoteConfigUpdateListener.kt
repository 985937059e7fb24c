package config

import android.util.Log
import com.facebook.internal.u37d3_2
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * A pushed update is fetched and applied the way the splash screen applies its own fetch.
 */
class RemoteConfigUpdateListener : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        val remoteConfig = RemoteConfigHolder.remoteConfig ?: return
        remoteConfig.fetch().addOnCompleteListener(com.applovin.exoplayer2.m.u41c4(remoteConfig, 14))
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        if (u37d3_2.ᓕ) {
            Log.e("network_disk", "remote config update error " + error.message)
        }
    }
}
