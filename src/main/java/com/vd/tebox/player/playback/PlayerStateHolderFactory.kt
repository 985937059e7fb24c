/*
 * Supplies a fresh PlayerStateHolder on each invoke, as a no-argument function.
 */
package com.vd.tebox.player.playback

import app.player.playlist.PlayerStateHolder

object PlayerStateHolderFactory : Function0<PlayerStateHolder> {
    override fun invoke(): PlayerStateHolder {
        return PlayerStateHolder()
    }
}
