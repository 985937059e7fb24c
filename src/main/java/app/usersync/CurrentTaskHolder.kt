package app.usersync

import android.annotation.SuppressLint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as SessionTask

object CurrentTaskHolder {
    /**
     * Shared static holder; SessionCallback does nothing while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    var remoteConfig: SessionTask? = null
}
