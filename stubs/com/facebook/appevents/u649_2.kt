// Stand-in for the Facebook SDK's app-events logger (the SDK is not served here): it records and
// sends nothing.
package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle

class u649_2(context: Context?, applicationId: String?) {
    /** Logs an event with its parameters. */
    fun 䇄(parameters: Bundle?, eventName: String?) {}

    companion object u41c4 {
        /** Starts logging app activations for the application. */
        @JvmStatic
        fun ረ(application: Application, applicationId: String?) {}
    }
}
