package app.player.playlist

import app.ads.AdError2
import callback.AdCallback

/**
 * Holds a toggle callback and several state flags. Its inner listener sets finishedFlag whenever
 * an ad fails to show or is closed.
 */
class PlayerStateHolder {
    val listenerInstance = PlayerStateListener()
    var callback: ToggleListener? = null
    var visibleFlag = false
    var finishedFlag = false
    var pendingFlag = false

    inner class PlayerStateListener : AdCallback() {
        override fun onAdShowFailed(error: AdError2) {
            finishedFlag = true
        }
        override fun onClose() {
            finishedFlag = true
        }
    }
}
