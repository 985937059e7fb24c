/*
 * Holds a mutable pending counter and a list of integer value callbacks.
 */
package app.link

import app.usersync.ValueCallback

class BatchState {
    var pendingCount: Int = 0
    val pending = ArrayList<ValueCallback<Int>>()
}
