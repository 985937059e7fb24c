package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Set up once per process by the splash screen.
 */
object RemoteConfigHolder {
    var remoteConfig: FirebaseRemoteConfig? = null
}
