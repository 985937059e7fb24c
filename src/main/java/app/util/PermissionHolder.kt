package app.util

import app.link.ConnectionListener

/**
 * The last permission request: what was asked for and who hears the result.
 */
object PermissionHolder {
    var listener: ConnectionListener? = null
    var permissions: Array<String> = arrayOf()
}
