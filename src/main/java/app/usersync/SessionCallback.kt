package app.usersync

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException as AdConfig
import com.google.firebase.remoteconfig.ConfigUpdate as SessionInfo
import com.google.firebase.remoteconfig.ConfigUpdateListener as SessionListener
import com.applovin.exoplayer2.m.u41c4

class SessionCallback : SessionListener {
    override fun onUpdate(info: SessionInfo) {
        // Does nothing when no task is current; otherwise adds a completion listener.
        CurrentTaskHolder.remoteConfig?.let { task ->
            task.fetch().addOnCompleteListener(u41c4(task, 14))
        }
    }

    override fun onError(config: AdConfig) {}
}
