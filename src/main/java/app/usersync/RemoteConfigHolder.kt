package app.usersync

import android.annotation.SuppressLint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigHolder {
    /**
     * Shared static holder; RemoteConfigUpdateListener does nothing while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    var remoteConfig: FirebaseRemoteConfig? = null
}
