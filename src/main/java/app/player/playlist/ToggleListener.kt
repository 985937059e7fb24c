package app.player.playlist

/**
 * Told whether to show or hide, and whether to animate the change.
 */
interface ToggleListener {
    fun onToggle(show: Boolean, animate: Boolean)
}
