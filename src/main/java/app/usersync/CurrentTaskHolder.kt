package app.usersync

import android.annotation.SuppressLint
import app.session.SessionTask

object CurrentTaskHolder {
    /**
     * Shared static holder; SessionCallback does nothing while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    var current: SessionTask? = null
}
