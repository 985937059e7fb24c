package app.usersync

import app.session.AdConfig
import app.session.SessionInfo
import app.session.SessionListener
import com.applovin.exoplayer2.m.u41c4

class SessionCallback : SessionListener {
    override fun onSessionStart(info: SessionInfo) {
        // Does nothing when no task is current; otherwise adds a completion listener.
        CurrentTaskHolder.current?.let { task ->
            task.getTask().addOnCompleteListener(u41c4(task, 14))
        }
    }

    override fun onSessionEnd(config: AdConfig) {}
}
