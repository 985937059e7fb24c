/*
 * Callback for connectivity changes that reports whether there is a connection and whether it is
 * mobile.
 */
package app.link

interface ConnectionListener {

    fun onConnectionChanged(connected: Boolean, isMobile: Boolean)
}
