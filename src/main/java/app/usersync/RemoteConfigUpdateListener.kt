package app.usersync

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.applovin.exoplayer2.m.u41c4

class RemoteConfigUpdateListener : ConfigUpdateListener {
    override fun onUpdate(info: ConfigUpdate) {
        // Does nothing when no task is current; otherwise adds a completion listener.
        RemoteConfigHolder.remoteConfig?.let { task ->
            task.fetch().addOnCompleteListener(u41c4(task, 14))
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {}
}
