// Stand-in for Firebase Cloud Messaging (not served); the members are its internal checks.
package com.google.firebase.messaging

open class FirebaseMessaging {
    open fun 㟓(): Boolean = false

    open fun 㒗() {}
}
