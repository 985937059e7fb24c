package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.home.ActivityState
import app.home.ResetCountAction

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 19: the settings drawer's clear-cache row.
 */
class u41c4(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            19 -> ResetCountAction(㔮 as ActivityState).invoke()
        }
    }
}
