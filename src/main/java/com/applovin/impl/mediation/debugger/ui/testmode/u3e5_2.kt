package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.home.ActivityState
import com.vd.tebox.player.app.act.WebViewActivity

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 18: the settings drawer's privacy-policy row.
 */
class u3e5_2(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            18 -> WebViewActivity.Launcher.open((㔮 as ActivityState).activity, "https://app.example/privacy/")
        }
    }
}
