/*
 * Receives either a chosen SpeedInfo through onSelect or a cancellation through onCancel.
 */
package app.player.playlist

interface SelectionCallback {
    fun onSelect(info: SpeedInfo)
    fun onCancel()
}
