// Stand-in for Firebase Performance's remote config manager (not served).
package com.google.firebase.perf.config

open class RemoteConfigManager {
    companion object {
        @JvmStatic fun 䇄(manager: RemoteConfigManager?, activated: Boolean?) {}
    }
}
