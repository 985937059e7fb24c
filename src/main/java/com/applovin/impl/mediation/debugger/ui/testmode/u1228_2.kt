package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.player.playlist.PlaybackSpeedController

/**
 * A click listener whose action is chosen by kind; target must be the type that kind expects.
 *
 * kind 23: a tap on the landscape speed panel outside its options closes the panel.
 */
class u1228_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            23 -> (target as PlaybackSpeedController).removeSelf()
        }
    }
}
