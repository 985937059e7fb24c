package app.player.playlist

import app.ads.AdModels
import display.DisplayUtil

class PlayerStateHolder {
    val listenerInstance = PlayerStateListener()
    var callback: ToggleListener? = null
    var visibleFlag = false
    var finishedFlag = false
    var pendingFlag = false

    /**
     * Both the error-start callback and the stop callback set finishedFlag, and nothing here
     * clears it.
     */
    inner class PlayerStateListener : DisplayUtil() {
        override fun onStarted(error: AdModels.AdError2) {
            finishedFlag = true
        }
        override fun onStopped() {
            finishedFlag = true
        }
    }
}
