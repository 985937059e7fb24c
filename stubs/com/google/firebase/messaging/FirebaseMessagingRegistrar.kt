// Stand-in for Firebase Messaging's component registrar (not served); the static member is its component factory.
package com.google.firebase.messaging

import components.AdContainer

open class FirebaseMessagingRegistrar {
    companion object {
        @JvmStatic fun 䇄(container: AdContainer): Any? = null
    }
}
